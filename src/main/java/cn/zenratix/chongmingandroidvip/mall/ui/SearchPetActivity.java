/*
 * Lets the user find a pet by name or pinyin in a list passed in through the "AllPet" extra, and
 * pick one. setupView copies each pet into mDatas along with a computed pinyin, and SearchAdapter
 * then takes a snapshot of that list. The keyboard's search action filters the adapter and only
 * then attaches it to the RecyclerView. Picking a row posts an EventBus event with the pet's name,
 * type id and id, then closes this screen and PetListActivity. The text watcher and clear button
 * only manage the input and its clear icon; they never refilter.
 */
package cn.zenratix.chongmingandroidvip.mall.ui;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseActivity;
import cn.zenratix.chongmingandroidvip.databinding.ActivitySearchPetBinding;
import cn.zenratix.chongmingandroidvip.event.EventBusCarrier;
import cn.zenratix.chongmingandroidvip.helper.MainHelper;
import cn.zenratix.chongmingandroidvip.model.PetsEntity;
import cn.zenratix.chongmingandroidvip.utils.KeyBoardUtil;
import cn.zenratix.chongmingandroidvip.utils.PinYinUtil;
import cn.zenratix.mylibrary.AppActivityManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 搜索宠物
 */
public class SearchPetActivity extends BaseActivity implements TextWatcher {

    /**
     * Last submitted query, trimmed; it is set only by the keyboard search action.
     */
    private String key;

    private ActivitySearchPetBinding mViewBinding;

    /**
     * Full pet list built in setupView; the filter always searches this list, never the adapter's
     * current items.
     */
    private final List<PetsEntity.DataBean> mDatas = new ArrayList<>();

    private SearchAdapter mAdapter;

    /**
     * Read from the "AllPet" extra; when it is null, or its code is not "200", mDatas stays empty
     * and every search shows the blank panel.
     */
    private PetsEntity petsEntity;

    private InputMethodManager imm;

    @Override
    protected void setupContentView() {

        mViewBinding = ActivitySearchPetBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
    }

    @Override
    protected void initEnv() {
        super.initEnv();

        petsEntity = (PetsEntity) getIntent().getSerializableExtra("AllPet");
    }

    @Override
    protected void setupView() {

        // Must be assigned before showSoftInput, which does nothing while imm is null.
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);


        showSoftInput();

        if (null != petsEntity) {
            if (petsEntity.code.equals("200")) {

                if (petsEntity.data != null) {
                    // Builds a new DataBean for each pet instead of reusing it, and stores the
                    // pinyin of its name so that romanised input can also match.
                    for (int i = 0; i < petsEntity.data.size(); i++) {
                        PetsEntity.DataBean dataBean = new PetsEntity.DataBean();
                        dataBean.setId(petsEntity.data.get(i).getId());
                        dataBean.setHot(petsEntity.data.get(i).hot);
                        dataBean.setName(petsEntity.data.get(i).name);
                        dataBean.setPinyin(PinYinUtil.getPingYin(petsEntity.data.get(i).name));
                        dataBean.setTypeId(petsEntity.data.get(i).typeId);
                        mDatas.add(dataBean);
                    }
                }
            }
        }

        // Created after the loop because the constructor copies mDatas only once, at this point.
        mAdapter = new SearchAdapter();

        mViewBinding.recyclerSearchPet.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.recyclerSearchPet.setHasFixedSize(true);

        mViewBinding.edtInputPet.addTextChangedListener(this);


        // Empty raw input returns without filtering. Otherwise the trimmed text is filtered, the
        // keyboard hides and the adapter is attached, so no list appears before the first search.
        // Example: "   " is not empty, trims to "", bindQueryText skips the filter, and the
        // adapter is attached still showing every copied pet. Returning false leaves the editor's
        // default action handling in place.
        mViewBinding.edtInputPet.setOnEditorActionListener((v, actionId, event) -> {

            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (ObjectUtils.isEmpty(mViewBinding.edtInputPet.getText().toString())) {
                    return false;
                }

                key = mViewBinding.edtInputPet.getText().toString().trim();
                bindQueryText(key);
                KeyBoardUtil.hideInputMethod(this);

                mViewBinding.recyclerSearchPet.setAdapter(mAdapter);
            }
            return false;
        });


        mViewBinding.ivClose.setOnClickListener(v -> {
            // Passing 0 for both animations closes the screen with no transition.
            finish();
            overridePendingTransition(0, 0);
        });

        mViewBinding.ivClear.setOnClickListener(v -> {

            // Setting empty text fires afterTextChanged, which hides the clear icon.
            mViewBinding.edtInputPet.setText("");
        });
    }

    @Override
    protected void loadData() {

    }

    /**
     * Lowercases the query before filtering, so "Cat" and "cat" give the same constraint; null or
     * empty text leaves the list as it is. Filter runs performFiltering off the main thread and
     * delivers publishResults on it.
     */
    public void bindQueryText(String newText) {

        if (ObjectUtils.isNotEmpty(newText)) {
            mAdapter.getFilter().filter(newText.toLowerCase());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {


    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {


    }

    @Override
    public void afterTextChanged(Editable s) {
        // The check uses the trimmed text, so input made only of spaces keeps the clear icon
        // hidden.
        if (ObjectUtils.isEmpty(mViewBinding.edtInputPet.getText().toString().trim())) {
            mViewBinding.ivClear.setVisibility(View.INVISIBLE);
        } else {
            mViewBinding.ivClear.setVisibility(View.VISIBLE);
        }
    }


    //动态展示软键盘
    private void showSoftInput() {

        // Focus and an explicit keyboard request are posted to run 500 ms later on the edit text's
        // handler, and only if both imm and the edit text exist.
        if (imm != null) {
            if (mViewBinding.edtInputPet != null) {

                mViewBinding.edtInputPet.postDelayed(() -> {
                    if (ObjectUtils.isEmpty(mViewBinding.edtInputPet)) return;

                    mViewBinding.edtInputPet.requestFocus();
                    imm.showSoftInput(mViewBinding.edtInputPet, 0);

                }, 500);

            }
        }

    }

    /**
     * Holds items, a copy of mDatas that each published filter result replaces; rows and clicks
     * read items, so they always match the latest result.
     */
    private class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.VH> implements Filterable {

        private final List<PetsEntity.DataBean> items = new ArrayList<>();

        public SearchAdapter() {
            items.clear();
            items.addAll(mDatas);
        }

        @Override
        public VH onCreateViewHolder(ViewGroup parent, int viewType) {

            VH vh = new VH(LayoutInflater.from(mContext).inflate(R.layout.item_pet, parent, false));
            // Position is read at click time with getAdapterPosition because holders are reused
            // for different rows. The event carries type "1" plus the chosen pet's name, type id
            // and id.
            vh.itemView.setOnClickListener(v -> {
                int position = vh.getAdapterPosition();
                EventBusCarrier eventBusCarrier = new EventBusCarrier();
                eventBusCarrier.setEventType("1");
                eventBusCarrier.setPetName(items.get(position).name);
                eventBusCarrier.setTypeId(items.get(position).typeId);
                eventBusCarrier.setPetId(items.get(position).id);
                EventBus.getDefault().post(eventBusCarrier);
                finish();
                // Closes PetListActivity through AppActivityManager as well, so the user returns
                // past both screens.
                AppActivityManager.getInstance().finishActivity(PetListActivity.class);
            });
            return vh;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(VH holder, int position) {
            holder.tvName.setText(items.get(position).name);
        }

        @Override
        public Filter getFilter() {
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    ArrayList<PetsEntity.DataBean> list = new ArrayList<>();
                    // Every query starts from the full mDatas. A pet matches when the constraint
                    // appears anywhere in its name or stored pinyin; for example, "ao" matches any
                    // pinyin that contains "ao" at any position.
                    for (PetsEntity.DataBean item : mDatas) {

                        if (item.name.contains(constraint) || item.getPinyin().contains(constraint)) {
                            list.add(item);
                        }
                    }

                    FilterResults filterResults = new FilterResults();
                    filterResults.count = list.size();
                    filterResults.values = list;
                    return filterResults;
                }

                // Replaces items with the match list. A count of zero shows the blank panel with
                // MainHelper.empRes loaded by Glide; any other count hides it.
                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    ArrayList<PetsEntity.DataBean> list = (ArrayList<PetsEntity.DataBean>) results.values;
                    items.clear();
                    items.addAll(list);

                    if (results.count == 0) {
                        mViewBinding.rlBlank.setVisibility(View.VISIBLE);

                        Glide.with((Context) mContext).load(MainHelper.empRes()).into(mViewBinding.ivBlank);
                    } else {
                        mViewBinding.rlBlank.setVisibility(View.GONE);
                    }

                    // The whole list changes at once, so a full refresh is used rather than
                    // per-item notifications.
                    notifyDataSetChanged();
                }
            };
        }

        class VH extends RecyclerView.ViewHolder {
            private final TextView tvName;

            public VH(View itemView) {
                super(itemView);

                tvName = itemView.findViewById(R.id.tv_name);
            }
        }
    }
}
