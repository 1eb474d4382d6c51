/*
 * Holds direct references to the views of the item_guide_two layout, whose LinearLayout root
 * contains a button, a RelativeLayout and two text views. Both inflate overloads create the view
 * tree and pass it to bind, and bind can also be called on a tree inflated elsewhere. bind finds
 * every child once and stores it in a final field, so later reads need no tree search. If any
 * child is absent, no instance is built and an exception naming the missing id is thrown.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;

public final class ItemGuideTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNextTwo;

  @NonNull
  public final RelativeLayout rlGuideTwo;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances only come out of bind, which passes views it has already checked for
   * null.
   */
  private ItemGuideTwoBinding(@NonNull LinearLayout rootView, @NonNull Button btnNextTwo,
      @NonNull RelativeLayout rlGuideTwo, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNextTwo = btnNextTwo;
    this.rlGuideTwo = rlGuideTwo;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so that its layout params apply to the root. Attaching is left to
    // the addView call below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_guide_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideTwoBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, so a break leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.btn_next_two;
      Button btnNextTwo = (Button) rootView.findViewById(id);
      if (btnNextTwo == null) {
        break missingId;
      }

      id = R.id.rl_guide_two;
      RelativeLayout rlGuideTwo = (RelativeLayout) rootView.findViewById(id);
      if (rlGuideTwo == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemGuideTwoBinding((LinearLayout) rootView, btnNextTwo, rlGuideTwo, tvDesc,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
