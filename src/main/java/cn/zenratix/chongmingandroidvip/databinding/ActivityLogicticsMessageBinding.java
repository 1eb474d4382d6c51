/*
 * Gives typed access to the two views of the activity_logictics_message layout: the toolbar
 * include, wrapped in its own binding, and the RecyclerView. inflate builds the tree from the
 * layout resource and hands its root to bind. bind looks up each view and either returns a filled
 * instance or throws, naming the first ID it could not find.
 */
package cn.zenratix.chongmingandroidvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zenratix.chongmingandroidvip.R;

public final class ActivityLogicticsMessageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CustomToolbarBinding includeTopTitle;

    @NonNull
    public final RecyclerView recyLogicticsMessage;

    private ActivityLogicticsMessageBinding(@NonNull RelativeLayout rootView,
            @NonNull CustomToolbarBinding includeTopTitle,
            @NonNull RecyclerView recyLogicticsMessage) {
        this.rootView = rootView;
        this.includeTopTitle = includeTopTitle;
        this.recyLogicticsMessage = recyLogicticsMessage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLogicticsMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflated root gets no layout params from a container until it is
        // added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLogicticsMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled by addView below rather than by the inflater, so passing true
        // with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_logictics_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLogicticsMessageBinding bind(@NonNull View rootView) {
        int id;
        // Breaking or falling out of this block leaves id holding the lookup that came back null,
        // and the code after the block reports that ID.
        missingId: {
            id = R.id.includeTopTitle;
            View includeTopTitle = rootView.findViewById(id);
            if (includeTopTitle != null) {
                CustomToolbarBinding binding_includeTopTitle = CustomToolbarBinding.bind(includeTopTitle);
                id = R.id.recy_logictics_message;
                RecyclerView recyLogicticsMessage = rootView.findViewById(id);
                if (recyLogicticsMessage != null) {
                    // Requires the layout's root to be a RelativeLayout; any other root type makes
                    // the cast throw.
                    return new ActivityLogicticsMessageBinding((RelativeLayout) rootView, binding_includeTopTitle, recyLogicticsMessage
                    );
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
