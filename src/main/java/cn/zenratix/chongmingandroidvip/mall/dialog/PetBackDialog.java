/*
 * Offers three choices: leave without saving, save, or cancel. setShowSave, called before the view
 * is built, decides whether the save option and its view_save companion are shown or removed from
 * the layout; convertView applies that choice. The no-save and save taps only notify
 * IClickPetBackListener and leave dismissal to the caller, while cancel dismisses directly.
 */
package cn.zenratix.chongmingandroidvip.mall.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseAwesomeDialog;
import cn.zenratix.chongmingandroidvip.base.DialogViewHolder;

public class PetBackDialog extends BaseAwesomeDialog {

    @BindView(R.id.tv_no_save)
    TextView tvNoSave;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.view_save)
    View viewSave;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    private IClickPetBackListener listener;
    /**
     * Defaults to false, so the save option stays hidden unless setShowSave(true) runs before
     * convertView.
     */
    private boolean showSave;

    public static PetBackDialog newInstance() {
        return new PetBackDialog();
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_pet_back;
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseAwesomeDialog dialog) {
        if (showSave) {
            viewSave.setVisibility(View.VISIBLE);
            tvSave.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden save row takes up no space.
            viewSave.setVisibility(View.GONE);
            tvSave.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tv_no_save, R.id.tv_save, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_no_save:
                // Both listener branches do nothing when no listener is set, and neither one
                // dismisses the dialog.
                if (listener != null) {
                    listener.onClickBackListener();
                }
                break;
            case R.id.tv_save:
                if (listener != null) {
                    listener.onClickSaveListener();
                }
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    public PetBackDialog setClickPetBackListener(IClickPetBackListener listener) {
        this.listener = listener;
        return this;
    }

    public BaseAwesomeDialog setShowSave(boolean showSave) {
        this.showSave = showSave;
        return this;
    }

    public interface IClickPetBackListener {
        void onClickBackListener();
        void onClickSaveListener();
    }
}
