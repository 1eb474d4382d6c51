/*
 * Looks up the views of the activity_pet_info layout once and holds them in final typed fields, so
 * callers reach each widget without searching again. Control enters through either inflate
 * overload, which inflates the layout and hands its root to bind, or through bind directly with a
 * root that is already inflated. bind checks each required ID in a fixed order and builds an
 * instance only when all sixteen lookups succeed, wrapping the included toolbar in its own
 * CustomToolbarBinding. The first missing ID stops binding with a NullPointerException that names
 * that resource.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityPetInfoBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot; it is the same view that was passed to bind,
   * cast to RelativeLayout there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView civPetImg;

  @NonNull
  public final EditText edtInputPetName;

  /**
   * Holds a nested binding rather than a view: bind finds the include's root by
   * R.id.includeTopTitle and passes it to CustomToolbarBinding.bind, so the toolbar's widgets are
   * reached through this object.
   */
  @NonNull
  public final CustomToolbarBinding includeTopTitle;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llPetArriveHome;

  @NonNull
  public final LinearLayout llPetBirth;

  @NonNull
  public final LinearLayout llPetBirthday;

  @NonNull
  public final LinearLayout llPetBreed;

  @NonNull
  public final LinearLayout llPetGender;

  @NonNull
  public final TextView petArriveHomeTime;

  @NonNull
  public final RelativeLayout rlPetRespond;

  @NonNull
  public final TextView tvDeletePet;

  @NonNull
  public final TextView tvPetBirth;

  @NonNull
  public final TextView tvPetBirthday;

  @NonNull
  public final TextView tvPetBreed;

  @NonNull
  public final TextView tvPetGender;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has returned non-null; the constructor itself does no checking.
   */
  private ActivityPetInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView civPetImg, @NonNull EditText edtInputPetName,
      @NonNull CustomToolbarBinding includeTopTitle, @NonNull LinearLayout llHeader,
      @NonNull LinearLayout llPetArriveHome, @NonNull LinearLayout llPetBirth,
      @NonNull LinearLayout llPetBirthday, @NonNull LinearLayout llPetBreed,
      @NonNull LinearLayout llPetGender, @NonNull TextView petArriveHomeTime,
      @NonNull RelativeLayout rlPetRespond, @NonNull TextView tvDeletePet,
      @NonNull TextView tvPetBirth, @NonNull TextView tvPetBirthday, @NonNull TextView tvPetBreed,
      @NonNull TextView tvPetGender) {
    this.rootView = rootView;
    this.civPetImg = civPetImg;
    this.edtInputPetName = edtInputPetName;
    this.includeTopTitle = includeTopTitle;
    this.llHeader = llHeader;
    this.llPetArriveHome = llPetArriveHome;
    this.llPetBirth = llPetBirth;
    this.llPetBirthday = llPetBirthday;
    this.llPetBreed = llPetBreed;
    this.llPetGender = llPetGender;
    this.petArriveHomeTime = petArriveHomeTime;
    this.rlPetRespond = rlPetRespond;
    this.tvDeletePet = tvDeletePet;
    this.tvPetBirth = tvPetBirth;
    this.tvPetBirthday = tvPetBirthday;
    this.tvPetBreed = tvPetBreed;
    this.tvPetGender = tvPetGender;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller attaches getRoot() itself.
   */
  @NonNull
  public static ActivityPetInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root rather than the
    // parent and uses parent only to build layout params; attaching, if asked for, happens on the
    // next lines.
    View root = inflater.inflate(R.layout.activity_pet_info, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPetInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and set before each lookup, so after any break it still
    // holds the ID that failed.
    int id;
    missingId: {
      id = R.id.civ_pet_img;
      RoundedImageView civPetImg = rootView.findViewById(id);
      if (civPetImg == null) {
        break missingId;
      }

      id = R.id.edt_input_pet_name;
      EditText edtInputPetName = rootView.findViewById(id);
      if (edtInputPetName == null) {
        break missingId;
      }

      id = R.id.includeTopTitle;
      View includeTopTitle = rootView.findViewById(id);
      if (includeTopTitle == null) {
        break missingId;
      }
      // Runs as soon as the include is found, so any exception CustomToolbarBinding.bind throws
      // surfaces before the remaining IDs here are checked.
      CustomToolbarBinding binding_includeTopTitle = CustomToolbarBinding.bind(includeTopTitle);

      id = R.id.ll_header;
      LinearLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_pet_arrive_home;
      LinearLayout llPetArriveHome = rootView.findViewById(id);
      if (llPetArriveHome == null) {
        break missingId;
      }

      id = R.id.ll_pet_birth;
      LinearLayout llPetBirth = rootView.findViewById(id);
      if (llPetBirth == null) {
        break missingId;
      }

      id = R.id.ll_pet_birthday;
      LinearLayout llPetBirthday = rootView.findViewById(id);
      if (llPetBirthday == null) {
        break missingId;
      }

      id = R.id.ll_pet_breed;
      LinearLayout llPetBreed = rootView.findViewById(id);
      if (llPetBreed == null) {
        break missingId;
      }

      id = R.id.ll_pet_gender;
      LinearLayout llPetGender = rootView.findViewById(id);
      if (llPetGender == null) {
        break missingId;
      }

      id = R.id.pet_arrive_home_time;
      TextView petArriveHomeTime = rootView.findViewById(id);
      if (petArriveHomeTime == null) {
        break missingId;
      }

      id = R.id.rl_pet_respond;
      RelativeLayout rlPetRespond = rootView.findViewById(id);
      if (rlPetRespond == null) {
        break missingId;
      }

      id = R.id.tv_delete_pet;
      TextView tvDeletePet = rootView.findViewById(id);
      if (tvDeletePet == null) {
        break missingId;
      }

      id = R.id.tv_pet_birth;
      TextView tvPetBirth = rootView.findViewById(id);
      if (tvPetBirth == null) {
        break missingId;
      }

      id = R.id.tv_pet_birthday;
      TextView tvPetBirthday = rootView.findViewById(id);
      if (tvPetBirthday == null) {
        break missingId;
      }

      id = R.id.tv_pet_breed;
      TextView tvPetBreed = rootView.findViewById(id);
      if (tvPetBreed == null) {
        break missingId;
      }

      id = R.id.tv_pet_gender;
      TextView tvPetGender = rootView.findViewById(id);
      if (tvPetGender == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast expects the root passed to bind
      // to be a RelativeLayout and throws ClassCastException otherwise.
      return new ActivityPetInfoBinding((RelativeLayout) rootView, civPetImg, edtInputPetName,
          binding_includeTopTitle, llHeader, llPetArriveHome, llPetBirth, llPetBirthday, llPetBreed,
          llPetGender, petArriveHomeTime, rlPetRespond, tvDeletePet, tvPetBirth, tvPetBirthday,
          tvPetBreed, tvPetGender);
    }
    // Turns the failing int ID into its package-qualified resource name; for example, if
    // tv_pet_breed is absent but every earlier view exists, the message ends with the package
    // prefix followed by :id/tv_pet_breed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
