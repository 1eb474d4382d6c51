// Stand-in for indexablerecyclerview (me.yokeyword.indexablerv.IndexableLayout): a list that sorts
// its adapter's items by their index field spelt out (a Chinese character as its pinyin) and puts a
// title row before each group (the group is the first letter of that spelling, upper-cased).
package me.yokeyword.indexablerv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import net.sourceforge.pinyin4j.PinyinHelper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class IndexableLayout extends FrameLayout {

    private final RecyclerView recyclerView;
    private IndexableAdapter<IndexableEntity> adapter;
    private final List<Object> rows = new ArrayList<>();

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Only the list is added here. The library's IndexableLayout also shows a letter index bar
        // beside the list, and this stub has none.
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @SuppressWarnings("unchecked")
    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        this.adapter = (IndexableAdapter<IndexableEntity>) adapter;
        adapter.attach(this);
        recyclerView.setAdapter(new RowAdapter());
        refresh();
    }

    /** The index field spelt out, each Chinese character as its pinyin, upper-cased; the rows sort by it. */
    private static String spellingOf(IndexableEntity entity) {
        String field = entity.getFieldIndexBy();
        if (field == null || field.isEmpty()) return "#";
        StringBuilder spelling = new StringBuilder();
        for (char c : field.toCharArray()) {
            String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(c);
            spelling.append(pinyin == null ? String.valueOf(c) : pinyin[0]);
        }
        return spelling.toString().toUpperCase(Locale.ROOT);
    }

    void refresh() {
        rows.clear();
        List<IndexableEntity> items = new ArrayList<>(adapter.getDatas());
        items.sort(Comparator.comparing(IndexableLayout::spellingOf));
        String title = null;
        for (IndexableEntity item : items) {
            // Every distinct first character gets its own title row, including digits and "#".
            // These sort by character code, so they come before "A". The library instead gathers
            // all entries that do not start with a letter under one "#" group, placed last.
            String index = spellingOf(item).substring(0, 1);
            if (!index.equals(title)) {
                title = index;
                rows.add(title);
            }
            rows.add(item);
        }
        if (recyclerView.getAdapter() != null) recyclerView.getAdapter().notifyDataSetChanged();
    }

    private class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemViewType(int position) {
            return rows.get(position) instanceof String ? 0 : 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return viewType == 0 ? adapter.onCreateTitleViewHolder(parent) : adapter.onCreateContentViewHolder(parent);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Object row = rows.get(position);
            if (row instanceof String) adapter.onBindTitleViewHolder(holder, (String) row);
            else {
                adapter.onBindContentViewHolder(holder, (IndexableEntity) row);
                holder.itemView.setOnClickListener(v -> {
                    if (adapter.getOnItemContentClickListener() != null) {
                        adapter.getOnItemContentClickListener().onItemClick(v, adapter.getDatas().indexOf(row),
                                holder.getAdapterPosition(), (IndexableEntity) row);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
