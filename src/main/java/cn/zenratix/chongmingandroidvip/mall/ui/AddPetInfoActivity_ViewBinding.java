/*
 * Connects ten clickable views of AddPetInfoActivity to its onViewClicked method. The constructor
 * finds each view by id in the given root, keeps a reference to it and sets a debouncing listener
 * that forwards the clicked view. onViewClicked therefore has to tell the toolbar menu, the pet
 * detail rows, the avatar, the back button and the delete button apart by id. unbind releases all
 * ten the same way and may be called only once; a null target marks the bindings as already
 * cleared.
 */
package cn.zenratix.chongmingandroidvip.mall.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.zenratix.chongmingandroidvip.R;

public class AddPetInfoActivity_ViewBinding implements Unbinder {
  private AddPetInfoActivity target;

  private View tvToolbarMenu;

  private View llPetGender;

  private View llPetBreed;

  private View llPetBirthday;

  private View llPetBirth;

  private View rlPetRespond;

  private View civPetImg;

  private View backView;

  private View llPetArriveHome;

  private View tvDeletePet;

  public AddPetInfoActivity_ViewBinding(AddPetInfoActivity target) {
    // Uses the window decor view as the search root, so the activity's content must be in place
    // before binding or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public AddPetInfoActivity_ViewBinding(final AddPetInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if its id is absent from the layout, naming onViewClicked in the error
    // text.
    view = Utils.findRequiredView(source, R.id.tv_toolbar_menu, "method 'onViewClicked'");
    tvToolbarMenu = view;
    // Every listener passes the raw clicked view on, so one handler serves all ten views and
    // branches on the id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pet_gender, "method 'onViewClicked'");
    llPetGender = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pet_breed, "method 'onViewClicked'");
    llPetBreed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pet_birthday, "method 'onViewClicked'");
    llPetBirthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pet_birth, "method 'onViewClicked'");
    llPetBirth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pet_respond, "method 'onViewClicked'");
    rlPetRespond = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_pet_img, "method 'onViewClicked'");
    civPetImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The toolbar back button shares the same handler, so closing the screen is also decided
    // inside onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_toolbar_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pet_arrive_home, "method 'onViewClicked'");
    llPetArriveHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The delete button is bound like the rest; what it does is decided entirely in onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_delete_pet, "method 'onViewClicked'");
    tvDeletePet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddPetInfoActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view loses its listener before its reference is dropped, so taps after unbind no longer
    // reach the activity.
    tvToolbarMenu.setOnClickListener(null);
    tvToolbarMenu = null;
    llPetGender.setOnClickListener(null);
    llPetGender = null;
    llPetBreed.setOnClickListener(null);
    llPetBreed = null;
    llPetBirthday.setOnClickListener(null);
    llPetBirthday = null;
    llPetBirth.setOnClickListener(null);
    llPetBirth = null;
    rlPetRespond.setOnClickListener(null);
    rlPetRespond = null;
    civPetImg.setOnClickListener(null);
    civPetImg = null;
    backView.setOnClickListener(null);
    backView = null;
    llPetArriveHome.setOnClickListener(null);
    llPetArriveHome = null;
    tvDeletePet.setOnClickListener(null);
    tvDeletePet = null;
  }
}
