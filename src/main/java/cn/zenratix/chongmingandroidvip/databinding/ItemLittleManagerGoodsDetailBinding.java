/*
 * Binds the item_little_manager_goods_detail layout, a LinearLayout root with ten required
 * children made up of text views, a separator view, two nested LinearLayouts and an image. Callers
 * either inflate the layout through an inflate overload, both of which finish in bind, or call
 * bind on a tree they already have. bind looks the children up in a fixed sequence and keeps them
 * in final fields, so an instance exists only when every one of them was present.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;

public final class ItemLittleManagerGoodsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView goodsContent;

  @NonNull
  public final TextView goodsExpressCode;

  @NonNull
  public final View goodsExpressLine;

  @NonNull
  public final LinearLayout goodsExpressLy;

  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  private ItemLittleManagerGoodsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView content, @NonNull TextView goodsContent,
      @NonNull TextView goodsExpressCode, @NonNull View goodsExpressLine,
      @NonNull LinearLayout goodsExpressLy, @NonNull ImageView goodsImg,
      @NonNull TextView goodsName, @NonNull LinearLayout llHeader, @NonNull TextView name,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.content = content;
    this.goodsContent = goodsContent;
    this.goodsExpressCode = goodsExpressCode;
    this.goodsExpressLine = goodsExpressLine;
    this.goodsExpressLy = goodsExpressLy;
    this.goodsImg = goodsImg;
    this.goodsName = goodsName;
    this.llHeader = llHeader;
    this.name = name;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLittleManagerGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root keeps default
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLittleManagerGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is added below by addView only
    // when requested, and that step requires a non-null parent.
    View root = inflater.inflate(R.layout.item_little_manager_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLittleManagerGoodsDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and the first miss wins. For example, if goods_img is
    // absent, the five earlier lookups succeed, id is left equal to R.id.goods_img, and the
    // message ends with a name of the form package:id/goods_img.
    missingId: {
      id = R.id.content;
      TextView content = (TextView) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.goods_content;
      TextView goodsContent = (TextView) rootView.findViewById(id);
      if (goodsContent == null) {
        break missingId;
      }

      id = R.id.goods_express_code;
      TextView goodsExpressCode = (TextView) rootView.findViewById(id);
      if (goodsExpressCode == null) {
        break missingId;
      }

      id = R.id.goods_express_line;
      // This child is taken as a plain View with no cast, so any widget type is accepted for
      // goods_express_line.
      View goodsExpressLine = rootView.findViewById(id);
      if (goodsExpressLine == null) {
        break missingId;
      }

      id = R.id.goods_express_ly;
      LinearLayout goodsExpressLy = (LinearLayout) rootView.findViewById(id);
      if (goodsExpressLy == null) {
        break missingId;
      }

      id = R.id.goods_img;
      ImageView goodsImg = (ImageView) rootView.findViewById(id);
      if (goodsImg == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = (TextView) rootView.findViewById(id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = (LinearLayout) rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so bind on a tree with a different root type
      // throws ClassCastException.
      return new ItemLittleManagerGoodsDetailBinding((LinearLayout) rootView, content, goodsContent,
          goodsExpressCode, goodsExpressLine, goodsExpressLy, goodsImg, goodsName, llHeader, name,
          time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
