/*
 * Binds the activity_login layout's ten required views plus a nested LoginToolbarBinding for the
 * included toolbar. Among the views are a phone input, a code field, a PhoneCode view, a clear
 * icon and several TextViews. The static inflate overloads create the view tree and hand its root
 * to bind. bind resolves each ID in a fixed order and builds the instance only when none is
 * missing, so holders of an instance can use every field without null checks.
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
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.view.PhoneCode;
import cn.zenratix.chongmingandroidvip.view.ZpPhoneEditText;

public final class ActivityLoginBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ZpPhoneEditText edtInputPhone;

    @NonNull
    public final EditText etCode;

    /**
     * Unlike the other fields, this is a binding object for the included layout, so its inner
     * views are reached through it rather than directly.
     */
    @NonNull
    public final LoginToolbarBinding includeTop;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final LinearLayout llInput;

    @NonNull
    public final PhoneCode pcVerCode;

    @NonNull
    public final RelativeLayout rlCode;

    @NonNull
    public final TextView tvCannotCode;

    @NonNull
    public final TextView tvGetCode;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private; bind is the path that supplies these arguments after finding each one.
     */
    private ActivityLoginBinding(@NonNull RelativeLayout rootView,
            @NonNull ZpPhoneEditText edtInputPhone, @NonNull EditText etCode,
            @NonNull LoginToolbarBinding includeTop, @NonNull ImageView ivClear,
            @NonNull LinearLayout llInput, @NonNull PhoneCode pcVerCode,
            @NonNull RelativeLayout rlCode, @NonNull TextView tvCannotCode,
            @NonNull TextView tvGetCode, @NonNull TextView tvLogin, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.edtInputPhone = edtInputPhone;
        this.etCode = etCode;
        this.includeTop = includeTop;
        this.ivClear = ivClear;
        this.llInput = llInput;
        this.pcVerCode = pcVerCode;
        this.rlCode = rlCode;
        this.tvCannotCode = tvCannotCode;
        this.tvGetCode = tvGetCode;
        this.tvLogin = tvLogin;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only so the root's layout params can be derived from
        // it. Attaching happens separately below, so attachToParent true needs a non-null parent
        // or addView throws.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its ID in id and breaks out on null, so at the throw id names
        // the first missing view in this order. For example, if both etCode and tvLogin are
        // absent, the message names etCode.
        missingId: {
            id = R.id.edt_input_phone;
            ZpPhoneEditText edtInputPhone = rootView.findViewById(id);
            if (edtInputPhone == null) {
                break missingId;
            }

            id = R.id.etCode;
            EditText etCode = rootView.findViewById(id);
            if (etCode == null) {
                break missingId;
            }

            id = R.id.includeTop;
            View includeTop = rootView.findViewById(id);
            if (includeTop == null) {
                break missingId;
            }
            // Runs only after the include's root was found, wrapping it in LoginToolbarBinding.
            LoginToolbarBinding binding_includeTop = LoginToolbarBinding.bind(includeTop);

            id = R.id.iv_clear;
            ImageView ivClear = rootView.findViewById(id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.ll_input;
            LinearLayout llInput = rootView.findViewById(id);
            if (llInput == null) {
                break missingId;
            }

            id = R.id.pc_ver_code;
            PhoneCode pcVerCode = rootView.findViewById(id);
            if (pcVerCode == null) {
                break missingId;
            }

            id = R.id.rlCode;
            RelativeLayout rlCode = rootView.findViewById(id);
            if (rlCode == null) {
                break missingId;
            }

            id = R.id.tvCannotCode;
            TextView tvCannotCode = rootView.findViewById(id);
            if (tvCannotCode == null) {
                break missingId;
            }

            id = R.id.tvGetCode;
            TextView tvGetCode = rootView.findViewById(id);
            if (tvGetCode == null) {
                break missingId;
            }

            id = R.id.tvLogin;
            TextView tvLogin = rootView.findViewById(id);
            if (tvLogin == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
            return new ActivityLoginBinding((RelativeLayout) rootView, edtInputPhone, etCode,
                    binding_includeTop, ivClear, llInput, pcVerCode, rlCode, tvCannotCode,
                    tvGetCode, tvLogin, tvTitle);
        }
        // Resolves the numeric ID to its package-qualified resource name, so the
        // NullPointerException message is readable instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
