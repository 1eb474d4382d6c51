/*
 * Binds the activity_search_pet layout, whose root is a LinearLayout, to eight typed view fields.
 * inflate creates the tree and hands it to bind. bind looks up each id in field order and throws
 * naming the first absent id; otherwise it builds the instance through the private constructor.
 * The object only holds references.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;

public final class ActivitySearchPetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtInputPet;

  @NonNull
  public final ImageView ivBlank;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView recyclerSearchPet;

  @NonNull
  public final RelativeLayout rlBlank;

  @NonNull
  public final TextView tvContent;

  /**
   * Reached only from bind after every lookup succeeded, so the values are stored without checks.
   */
  private ActivitySearchPetBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtInputPet, @NonNull ImageView ivBlank, @NonNull ImageView ivClear,
      @NonNull ImageView ivClose, @NonNull ImageView ivSearch,
      @NonNull RecyclerView recyclerSearchPet, @NonNull RelativeLayout rlBlank,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.edtInputPet = edtInputPet;
    this.ivBlank = ivBlank;
    this.ivClear = ivClear;
    this.ivClose = ivClose;
    this.ivSearch = ivSearch;
    this.recyclerSearchPet = recyclerSearchPet;
    this.rlBlank = rlBlank;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchPetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; the inflater never attaches. addView below attaches
    // only when asked, and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_search_pet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must itself be a LinearLayout, as the final cast requires, and must contain
   * all eight ids somewhere in its tree.
   */
  @NonNull
  public static ActivitySearchPetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Snake-case XML ids map to camel-case fields, e.g. edt_input_pet to edtInputPet. The error
      // message uses the XML form.
      id = R.id.edt_input_pet;
      EditText edtInputPet = rootView.findViewById(id);
      if (edtInputPet == null) {
        break missingId;
      }

      id = R.id.iv_blank;
      ImageView ivBlank = rootView.findViewById(id);
      if (ivBlank == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.recycler_search_pet;
      RecyclerView recyclerSearchPet = rootView.findViewById(id);
      if (recyclerSearchPet == null) {
        break missingId;
      }

      id = R.id.rl_blank;
      RelativeLayout rlBlank = rootView.findViewById(id);
      if (rlBlank == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast happens only after all lookups, so a wrong root type surfaces as
      // ClassCastException, not as a missing-id error.
      return new ActivitySearchPetBinding((LinearLayout) rootView, edtInputPet, ivBlank, ivClear,
          ivClose, ivSearch, recyclerSearchPet, rlBlank, tvContent);
    }
    // For example, if only rl_blank were absent, the six earlier lookups pass, id ends as
    // R.id.rl_blank, and the message names id/rl_blank.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
