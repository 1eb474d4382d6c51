/*
 * Binds the item_header_mall_logistics_message layout, a FrameLayout root holding one
 * MallLogisticsMessageHeaderView. The inflate overloads build the tree and pass it to bind. bind
 * finds that single child, keeps it in a final field and returns the binding; when the child is
 * missing, bind throws instead of returning a partly filled object.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.view.MallLogisticsMessageHeaderView;

public final class ItemHeaderMallLogisticsMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MallLogisticsMessageHeaderView itemLogisticsMessageHeader;

  private ItemHeaderMallLogisticsMessageBinding(@NonNull FrameLayout rootView,
      @NonNull MallLogisticsMessageHeaderView itemLogisticsMessageHeader) {
    this.rootView = rootView;
    this.itemLogisticsMessageHeader = itemLogisticsMessageHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderMallLogisticsMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderMallLogisticsMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_header_mall_logistics_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderMallLogisticsMessageBinding bind(@NonNull View rootView) {
    int id;
    // With only one required child, the labeled block has a single exit: either the header view is
    // found and the binding is returned, or control falls through to the exception.
    missingId: {
      id = R.id.item_logistics_message_header;
      MallLogisticsMessageHeaderView itemLogisticsMessageHeader = (MallLogisticsMessageHeaderView) rootView.findViewById(id);
      if (itemLogisticsMessageHeader == null) {
        break missingId;
      }

      return new ItemHeaderMallLogisticsMessageBinding((FrameLayout) rootView,
          itemLogisticsMessageHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
