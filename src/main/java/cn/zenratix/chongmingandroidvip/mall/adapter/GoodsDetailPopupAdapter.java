/*
 * Shows a goods-options popup list in which each row is either a quantity stepper (type 111) or a
 * titled group of tag chips laid out in a FluidLayout. One adapter-wide quantity, `number`, capped
 * by `MaxNumber`, is shared by every row. The plus and minus buttons, the keyboard Done action and
 * a per-holder TextWatcher all change it. Only the buttons and Done report it through numberClick.
 * Chip taps change no state here: they pass the row and chip details to tagClick or tagCancel and
 * then rebind every row, so chip colours change only if the Vo statuses are updated elsewhere
 * first.
 */
package cn.zenratix.chongmingandroidvip.mall.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.utils.ToastUtils;
import cn.zenratix.chongmingandroidvip.view.FluidLayout;

import com.blankj.utilcode.util.ObjectUtils;
import com.scwang.smartrefresh.layout.util.SmartUtil;

import java.util.ArrayList;

public class GoodsDetailPopupAdapter extends RecyclerView.Adapter<GoodsDetailPopupAdapter.ViewHolder> {

    /**
     * Held by reference, not copied; every bind reads the row's Vo straight from this list.
     */
    private final ArrayList<GoodsDetailPopupAdapterVo> tagList;
    private final TagItemClickListener tagItemClickListener;
    /**
     * Upper bound for the quantity; it starts at 1, so the stepper cannot rise above 1 until
     * setMaxNumber is called.
     */
    private int MaxNumber = 1;
    /**
     * Current quantity, starting at 1 from the constructor; the buttons and watcher keep it within
     * 1..MaxNumber, and getNumber returns it.
     */
    private int number;
    private final Context context;

    public GoodsDetailPopupAdapter(Context context, ArrayList<GoodsDetailPopupAdapterVo> tagList, TagItemClickListener tagItemClickListener) {
        this.context = context;
        this.tagList = tagList;
        this.number = 1;
        this.tagItemClickListener = tagItemClickListener;
    }

    /**
     * Only lowers the quantity, e.g. number 5 with maxNum 3 gives 3. With maxNum 0, number becomes
     * 0 while the bound field still shows 1.
     */
    public void setMaxNumber(int maxNum) {
        this.MaxNumber = maxNum;
        if (number > MaxNumber) {
            number = MaxNumber;
        }
        notifyDataSetChanged();

    }

    public int getNumber() {
        return number;
    }

    @Override
    public GoodsDetailPopupAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new GoodsDetailPopupAdapter.ViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_goods_detail_popup, null));
    }

    @Override
    public void onBindViewHolder(GoodsDetailPopupAdapter.ViewHolder viewHolder, final int position) {
        final GoodsDetailPopupAdapterVo vo = tagList.get(position);
        viewHolder.title.setText(vo.getTitle());
        // Type 111 marks the quantity row; any other type shows the title and chips instead.
        if (vo.getType() == 111) {
            viewHolder.numberLy.setVisibility(View.VISIBLE);
            viewHolder.numberLine.setVisibility(View.VISIBLE);
            viewHolder.title.setVisibility(View.GONE);
            viewHolder.categoryLy.setVisibility(View.GONE);
            checkNumBtnCan(viewHolder);
        } else {
            viewHolder.numberLy.setVisibility(View.GONE);
            viewHolder.numberLine.setVisibility(View.GONE);
            viewHolder.title.setVisibility(View.VISIBLE);
            viewHolder.categoryLy.setVisibility(View.VISIBLE);
        }
        // Runs for every row, including hidden fields, and clamps only the shown text into
        // 1..MaxNumber; `number` itself is left unchanged here.
        if (number > MaxNumber) {
                viewHolder.number.setText(String.valueOf(MaxNumber));
        } else if (number <= 0) {
            viewHolder.number.setText(String.valueOf(1));
        }else {
            viewHolder.number.setText(String.valueOf(number));
        }
        // On Done, empty text or "0" resets the quantity to 1 with a toast; otherwise it keeps the
        // value the watcher already stored. Returning false lets the default Done handling still
        // run.
        viewHolder.number.setOnEditorActionListener((v, actionId, keyEvent) -> {
            String s = viewHolder.number.getText().toString();
            if (actionId == EditorInfo.IME_ACTION_DONE){//自定义操作 这里实现监听事件输入法
                if (ObjectUtils.isEmpty(s)) {
                    number = 1;
                    ToastUtils.showToast(context,context.getResources().getString(R.string.stock_min));
                } else {
                    if (Integer.parseInt(s) == 0) {
                        number = 1;
                        ToastUtils.showToast(context,context.getResources().getString(R.string.stock_min));
                    }
                }
                tagItemClickListener.numberClick(number);
            }
            return false;
        });
        //添加文本改变监听
        if (viewHolder.numberWatcher != null) {
            viewHolder.number.removeTextChangedListener(viewHolder.numberWatcher);
        }
        viewHolder.numberWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Skips text that already equals the quantity, which stops the setText below from
                // looping, and skips empty text, so clearing the field leaves the quantity
                // unchanged until Done.
                if(!String.valueOf(number).equals(s.toString()) && !ObjectUtils.isEmpty(s.toString())) {
                    if (ObjectUtils.isEmpty(s.toString())) {
                        number = 1;
                        viewHolder.number.setText("");
                    } else {
                        // Typing "0" sets the quantity to 1 and clears the field.
                        if (Integer.parseInt(s.toString()) == 0) {
                            number = 1;
                            viewHolder.number.setText("");
                        } else {
                            // Over the cap it toasts and clamps, e.g. MaxNumber 5 and input "8"
                            // give 5. The rewrite re-enters this watcher, which then stops at the
                            // equality check. This path never calls numberClick.
                            number = Integer.parseInt(s.toString());
                            if (number > MaxNumber) {
                                ToastUtils.showToast(context,context.getResources().getString(R.string.stock_out));
                                number = MaxNumber;
                            }
                            viewHolder.number.setText(String.valueOf(number));
                            // Moves the caret to the end after the rewrite so the next typed digit
                            // appends.
                            viewHolder.number.setSelection(String.valueOf(number).length());
                            viewHolder.number.requestFocus();
                        }
                    }
                }
            }
        };
        viewHolder.number.addTextChangedListener(viewHolder.numberWatcher);

        // Increments only while below the cap. The watcher ignores this setText because the text
        // now equals the quantity, and the icons update at once on this holder.
        viewHolder.numberAdd.setOnClickListener(v -> {
            if (number < MaxNumber) {
                number++;
                viewHolder.number.setText(String.valueOf(number));
                tagItemClickListener.numberClick(number);
                notifyDataSetChanged();
                checkNumBtnCan(viewHolder);
            } else {
                ToastUtils.showToast(context,context.getResources().getString(R.string.stock_out));
            }
        });

        // Decrements only while above 1; at 1 it shows the minimum-stock toast instead.
        viewHolder.numberMinus.setOnClickListener(v -> {
            if (number > 1) {
                number--;
                viewHolder.number.setText(String.valueOf(number));
                tagItemClickListener.numberClick(number);
                notifyDataSetChanged();
                checkNumBtnCan(viewHolder);
            } else {
                ToastUtils.showToast(context,context.getResources().getString(R.string.stock_min));
            }
        });
        // Clears chips left from whichever row this recycled holder showed before.
        viewHolder.categoryLy.removeAllViews();
        if (vo.getTagList()!=null) {
            for (int i = 0; i < vo.getTagList().size(); i++) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_category_text, null);
                TextView textView = view.findViewById(R.id.item_category_tv);
                // The padding spaces widen each chip horizontally.
                textView.setText("   " + vo.getTagList().get(i).getTagName() + "   ");
                // Status 0 is grey and taps on it are ignored, 1 is dark and selectable, and 2 is
                // white on red and can be cancelled. Any other value keeps the layout's default
                // styling.
                switch (vo.getTagList().get(i).getStatus()) {
                    case 0:
                        textView.setTextColor(context.getResources().getColor(R.color.color_AAAAAA));
                        textView.setBackgroundResource(R.drawable.bg_f9f9f9_r17);
                        break;
                    case 1:
                        textView.setTextColor(context.getResources().getColor(R.color.color_171D26));
                        textView.setBackgroundResource(R.drawable.bg_f9f9f9_r17);
                        break;
                    case 2:
                        textView.setTextColor(context.getResources().getColor(R.color.white));
                        textView.setBackgroundResource(R.drawable.bg_ff374e_r17);
                        break;
                }
                int finalI = i;
                // Status is read at tap time, while `position` and `vo` were captured at bind
                // time.
                textView.setOnClickListener(v -> {
                    if (vo.getTagList().get(finalI).getStatus() == 1) {
                        tagItemClickListener.tagClick(position, vo.getTitle(), finalI, vo.getTagList().get(finalI).getTagName(),
                                vo.getTagList().get(finalI).getVid());
                        notifyDataSetChanged();
                    } else if (vo.getTagList().get(finalI).getStatus() == 2) {
                        tagItemClickListener.tagCancel(position, vo.getTitle(), finalI, vo.getTagList().get(finalI).getTagName(),
                                vo.getTagList().get(finalI).getVid());
                        notifyDataSetChanged();
                    }
                });
                FluidLayout.LayoutParams clp = new FluidLayout.LayoutParams(FluidLayout.LayoutParams.WRAP_CONTENT, FluidLayout.LayoutParams.WRAP_CONTENT);
                int margin = SmartUtil.dp2px(14f);
                // 14dp right and bottom margins space the chips apart inside the FluidLayout.
                clp.setMargins(0, 0, margin, margin);
                viewHolder.categoryLy.addView(textView, clp);
            }
        }
    }

    /**
     * Sets icons only, and clicks still run and toast at the limits. Minus is greyed at 1 and add
     * at MaxNumber, so both are greyed when MaxNumber is 1; e.g. number 3 with MaxNumber 3 greys
     * add only.
     */
    private void checkNumBtnCan(ViewHolder viewHolder) {
        if (viewHolder == null) {
            return;
        }
        if (number == 1) {
            viewHolder.numberMinus.setImageResource(R.drawable.icon_minus_cannot);
            if (number == MaxNumber) {
                viewHolder.numberAdd.setImageResource(R.drawable.icon_add_cannot);
            } else {
                viewHolder.numberAdd.setImageResource(R.drawable.icon_add_can);
            }
        } else if (number == MaxNumber) {
            viewHolder.numberAdd.setImageResource(R.drawable.icon_add_cannot);
            viewHolder.numberMinus.setImageResource(R.drawable.icon_minus_can);
        } else {
            viewHolder.numberAdd.setImageResource(R.drawable.icon_add_can);
            viewHolder.numberMinus.setImageResource(R.drawable.icon_minus_can);
        }
    }

    @Override
    public int getItemCount() {
        return tagList.size();
    }

    /**
     * `numberWatcher` records the watcher attached at the last bind so the next bind can remove
     * it.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title,numberTitle;
        FluidLayout categoryLy;
        LinearLayout numberLy;
        EditText number;
        ImageView numberMinus,numberAdd;
        View numberLine;
        TextWatcher numberWatcher;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.item_category_title);
            numberTitle = itemView.findViewById(R.id.item_number_title);
            numberLy = itemView.findViewById(R.id.item_number_ly);
            numberMinus = itemView.findViewById(R.id.item_number_minus);
            numberAdd = itemView.findViewById(R.id.item_number_add);
            categoryLy = itemView.findViewById(R.id.item_category_ly);
            number = itemView.findViewById(R.id.item_number);
            numberLine = itemView.findViewById(R.id.item_number_line);
        }
    }

    /**
     * Chip callbacks receive the row index, row title, chip index, chip name and vid; numberClick
     * receives the new quantity.
     */
    public interface TagItemClickListener {
        void tagClick(int firstIndex, String firstTitle, int secondIndex, String secondStr, String tagVid);
        void tagCancel(int firstIndex, String firstTitle, int secondIndex, String secondStr, String tagVid);
        void numberClick(int number);
    }
}
