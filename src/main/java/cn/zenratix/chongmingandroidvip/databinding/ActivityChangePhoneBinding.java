/*
 * Binds layout activity_change_phone, whose root is a LinearLayout, into typed references for its
 * button, input field, toolbar include, image and text views. Inflate produces the tree and passes
 * its root to bind. Bind finds each id in turn and wraps the include in a CustomToolbarBinding. It
 * either returns a complete instance or throws, naming the first missing id.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;

public final class ActivityChangePhoneBinding implements ViewBinding {

    /**
     * The root type here is LinearLayout, so getRoot returns that type and bind casts the view it
     * is given to it.
     */
    private final LinearLayout rootView;

    public final Button btnConfirm;

    public final EditText edtInputCode;

    public final CustomToolbarBinding includeTopTitle;

    public final ImageView ivClearPhone;

    public final TextView tvGetCode;

    private ActivityChangePhoneBinding(LinearLayout rootView, Button btnConfirm,
            EditText edtInputCode, CustomToolbarBinding includeTopTitle, ImageView ivClearPhone,
            TextView tvGetCode) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.edtInputCode = edtInputCode;
        this.includeTopTitle = includeTopTitle;
        this.ivClearPhone = ivClearPhone;
        this.tvGetCode = tvGetCode;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityChangePhoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityChangePhoneBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params; the optional addView below does the attaching
        // and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_change_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityChangePhoneBinding bind(View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        missingId: {
            // Snake-case ids such as btn_confirm map to camelCase fields; the error message, built
            // from the resource name, shows the snake-case id.
            id = R.id.btn_confirm;
            Button btnConfirm = rootView.findViewById(id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.edt_input_code;
            EditText edtInputCode = rootView.findViewById(id);
            if (edtInputCode == null) {
                break missingId;
            }

            id = R.id.includeTopTitle;
            View includeTopTitle = rootView.findViewById(id);
            if (includeTopTitle == null) {
                break missingId;
            }
            // The nested binding is made as soon as the include is found, before iv_clear_phone
            // and tv_get_code are checked.
            CustomToolbarBinding binding_includeTopTitle = CustomToolbarBinding.bind(includeTopTitle);

            id = R.id.iv_clear_phone;
            ImageView ivClearPhone = rootView.findViewById(id);
            if (ivClearPhone == null) {
                break missingId;
            }

            id = R.id.tv_get_code;
            TextView tvGetCode = rootView.findViewById(id);
            if (tvGetCode == null) {
                break missingId;
            }

            // The cast to LinearLayout runs only after all five lookups succeed, so a root of
            // another type fails here with ClassCastException rather than with the missing-view
            // message.
            return new ActivityChangePhoneBinding((LinearLayout) rootView, btnConfirm, edtInputCode,
                    binding_includeTopTitle, ivClearPhone, tvGetCode);
        }
        // Reached only through break; if tv_get_code is the only missing id, the first four
        // lookups succeed and the message carries the resource name for tv_get_code.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
