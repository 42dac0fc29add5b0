/*
 * Builds one card per section from the view model's sections list. getItemCount and
 * onBindViewHolder both read that list through sections(), so the count and the bound rows come
 * from the same list. A tap on a card goes through ItemClickListener with SELECT_KIND to the
 * listener given to the constructor, along with the card's position.
 */
package sections;

import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alranex.model.Content;
import com.velviza.fasting.kozalakug.R;

import app.databinding.CardImageBinding;
import app.listeners.ItemClickListener;

import common.SectionViewModel;

import java.util.Collections;
import java.util.List;

import selection.SelectionAdapter;

/**
 * The home list: one card (picture and title) per section of the view model. It reads the
 * sections from the view model, so a change only needs notifyDataSetChanged.
 */
public final class SectionAdapter extends SelectionAdapter<SectionAdapter.SectionViewHolder> {

    public final SectionViewModel viewModel;

    public SectionAdapter(SectionViewModel viewModel, OpenSectionListener listener) {
        super(listener);
        this.viewModel = viewModel;
    }

    /**
     * Before the list has a value, the list is empty and getItemCount answers 0, so no row is
     * bound against a null list.
     */
    private List<Content> sections() {
        List<Content> sections = viewModel.sections.getValue();
        return sections == null ? Collections.<Content>emptyList() : sections;
    }

    @Override
    public SectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CardImageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.hi_item_section, parent, false);
        return new SectionViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(SectionViewHolder holder, int position) {
        // The position indexes the same list getItemCount sized, so it is in range as long as the
        // list does not change between the count and the bind.
        Content section = sections().get(position);
        holder.binding.textView.setText(section.getTitle());
        // imageResId is an index into the section pictures (a data file holds no resource ids).
        TypedArray images = holder.itemView.getResources().obtainTypedArray(R.array.hi_section_images);
        // getResourceId answers 0 when the entry at that index holds no resource.
        holder.binding.imageView.setImageResource(images.getResourceId(section.getImageResId(), 0));
        // The TypedArray is obtained again on each bind, so it is recycled right away.
        images.recycle();
        // The listener keeps the position it was bound with, so after a list change the rows must
        // be rebound to carry the new positions.
        holder.itemView.setOnClickListener(new ItemClickListener(this, position, SELECT_KIND));
    }

    @Override
    public int getItemCount() {
        return sections().size();
    }

    public static final class SectionViewHolder extends RecyclerView.ViewHolder {
        public final CardImageBinding binding;

        public SectionViewHolder(CardImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
