/*
 * Binds the item_goods_detail_popup layout, exposing its LinearLayout root and eight children,
 * among them a FluidLayout, an EditText and two ImageViews. Both inflate overloads feed their tree
 * into bind, which looks up each child by ID in a fixed order. bind builds the binding only after
 * every lookup succeeds, and throws as soon as one fails. Because the fields are final and set
 * once in the private constructor, a binding reflects the tree it was first bound to.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.view.FluidLayout;

public final class ItemGoodsDetailPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FluidLayout itemCategoryLy;

  @NonNull
  public final TextView itemCategoryTitle;

  /**
   * Declared as EditText, so the view under item_number must be an EditText or a subclass of it.
   */
  @NonNull
  public final EditText itemNumber;

  @NonNull
  public final ImageView itemNumberAdd;

  /**
   * Typed as plain View, so any view class satisfies the item_number_line lookup.
   */
  @NonNull
  public final View itemNumberLine;

  @NonNull
  public final LinearLayout itemNumberLy;

  @NonNull
  public final ImageView itemNumberMinus;

  @NonNull
  public final TextView itemNumberTitle;

  private ItemGoodsDetailPopupBinding(@NonNull LinearLayout rootView,
      @NonNull FluidLayout itemCategoryLy, @NonNull TextView itemCategoryTitle,
      @NonNull EditText itemNumber, @NonNull ImageView itemNumberAdd, @NonNull View itemNumberLine,
      @NonNull LinearLayout itemNumberLy, @NonNull ImageView itemNumberMinus,
      @NonNull TextView itemNumberTitle) {
    this.rootView = rootView;
    this.itemCategoryLy = itemCategoryLy;
    this.itemCategoryTitle = itemCategoryTitle;
    this.itemNumber = itemNumber;
    this.itemNumberAdd = itemNumberAdd;
    this.itemNumberLine = itemNumberLine;
    this.itemNumberLy = itemNumberLy;
    this.itemNumberMinus = itemNumberMinus;
    this.itemNumberTitle = itemNumberTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsDetailPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsDetailPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive LayoutParams for the parent type; the
    // separate addView keeps the returned view as this layout's root.
    View root = inflater.inflate(R.layout.item_goods_detail_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsDetailPopupBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the ID just tried, so
    // the message after the block names exactly that view.
    missingId: {
      id = R.id.item_category_ly;
      // The declared type FluidLayout is enforced by an implicit cast on assignment; a view of
      // another class under item_category_ly throws ClassCastException here, not a missing-view
      // error.
      FluidLayout itemCategoryLy = rootView.findViewById(id);
      if (itemCategoryLy == null) {
        break missingId;
      }

      id = R.id.item_category_title;
      TextView itemCategoryTitle = rootView.findViewById(id);
      if (itemCategoryTitle == null) {
        break missingId;
      }

      // As with the FluidLayout lookup, a view under item_number that is not an EditText throws
      // ClassCastException here.
      id = R.id.item_number;
      EditText itemNumber = rootView.findViewById(id);
      if (itemNumber == null) {
        break missingId;
      }

      id = R.id.item_number_add;
      ImageView itemNumberAdd = rootView.findViewById(id);
      if (itemNumberAdd == null) {
        break missingId;
      }

      id = R.id.item_number_line;
      View itemNumberLine = rootView.findViewById(id);
      if (itemNumberLine == null) {
        break missingId;
      }

      id = R.id.item_number_ly;
      LinearLayout itemNumberLy = rootView.findViewById(id);
      if (itemNumberLy == null) {
        break missingId;
      }

      id = R.id.item_number_minus;
      ImageView itemNumberMinus = rootView.findViewById(id);
      if (itemNumberMinus == null) {
        break missingId;
      }

      id = R.id.item_number_title;
      TextView itemNumberTitle = rootView.findViewById(id);
      if (itemNumberTitle == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout.
      return new ItemGoodsDetailPopupBinding((LinearLayout) rootView, itemCategoryLy,
          itemCategoryTitle, itemNumber, itemNumberAdd, itemNumberLine, itemNumberLy,
          itemNumberMinus, itemNumberTitle);
    }
    // The resource name replaces the bare number, so the error names the first missing entry, for
    // example item_number_minus when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
