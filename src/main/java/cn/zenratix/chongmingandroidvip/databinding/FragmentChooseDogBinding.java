/*
 * Binds the fragment_choose_dog layout, pairing its RelativeLayout root with an IndexableLayout
 * found under the indexableLayout id. inflate produces the view tree and forwards it to bind,
 * which builds the instance only if that child exists and otherwise throws NullPointerException.
 * bind can also be called directly on a view inflated elsewhere.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;

import me.yokeyword.indexablerv.IndexableLayout;

public final class FragmentChooseDogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IndexableLayout indexableLayout;

  private FragmentChooseDogBinding(@NonNull RelativeLayout rootView,
      @NonNull IndexableLayout indexableLayout) {
    this.rootView = rootView;
    this.indexableLayout = indexableLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseDogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseDogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so the value returned is the inflated layout root
    // that bind expects.
    View root = inflater.inflate(R.layout.fragment_choose_dog, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseDogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.indexableLayout;
      // R.id.indexableLayout is also used by the cat layout, but findViewById only looks inside
      // this rootView, so the two do not clash.
      IndexableLayout indexableLayout = rootView.findViewById(id);
      if (indexableLayout == null) {
        break missingId;
      }

      return new FragmentChooseDogBinding((RelativeLayout) rootView, indexableLayout);
    }
    // Only reached after a break, when id holds the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
