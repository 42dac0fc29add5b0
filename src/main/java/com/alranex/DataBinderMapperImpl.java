/*
 * Maps each of six health-information layouts to its generated binding class for the data binding
 * runtime. A static table turns a layout resource id into a local index from 1 to 6. getDataBinder
 * looks up that index, checks the root view's tag against the expected "layout/<name>_0" string,
 * and builds the matching binding. getLayoutId does the reverse lookup from tag to resource id,
 * and collectDependencies adds the base adapters mapper.
 */
package com.alranex;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.velviza.fasting.kozalakug.R;

import app.databinding.CardImageBindingImpl;
import app.databinding.LectureContentBindingImpl;
import app.databinding.MainLayoutBinding;
import app.databinding.RecyclerBindingImpl;
import app.databinding.VideoCardBindingImpl;
import app.databinding.VideoLectureBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Data binding mapper for the health information layouts.
 */
public class DataBinderMapperImpl
        extends DataBinderMapper {

    /**
     * Keys are layout resource ids and values are local indices 1 to 6. SparseIntArray.get returns
     * 0 for an unknown key, and every lookup below treats 0 as not handled here.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(6);

    static {
        layoutIds.put(R.layout.hi_activity_main, 1);
        layoutIds.put(R.layout.hi_activity_player, 2);
        layoutIds.put(R.layout.hi_fragment_home, 3);
        layoutIds.put(R.layout.hi_fragment_section, 4);
        layoutIds.put(R.layout.hi_item_section, 5);
        layoutIds.put(R.layout.hi_item_video, 6);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int
            layoutId) {

        // For example, R.layout.hi_fragment_home gives 3 and selects the RecyclerBindingImpl case.
        // A layout missing from the table gives 0 and falls through to the null return.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) throw new RuntimeException("view must have a tag");
            switch (localizedLayoutId) {
                case 1: {
                    // Only the "_0" tag is accepted. A view from a known layout with any other tag
                    // throws IllegalArgumentException instead of returning null.
                    if ("layout/hi_activity_main_0".equals(tag)) {
                        return new MainLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for hi_activity_main is " +
                            "invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/hi_activity_player_0".equals(tag)) {
                        return new VideoLectureBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for hi_activity_player is " +
                            "invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/hi_fragment_home_0".equals(tag)) {
                        return new RecyclerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for hi_fragment_home is " +
                            "invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/hi_fragment_section_0".equals(tag)) {
                        return new LectureContentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for hi_fragment_section is " +
                            "invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/hi_item_section_0".equals(tag)) {
                        return new CardImageBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for hi_item_section is invalid." +
                            " Received: " + tag);
                }
                case 6: {
                    if ("layout/hi_item_video_0".equals(tag)) {
                        return new VideoCardBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for hi_item_video is invalid. " +
                            "Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {

        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The one dependency is the base adapters mapper, so the runtime consults it alongside
        // this one.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {

        // An empty array has no root view whose tag could be read, so null comes back before any
        // lookup.
        if (views.length == 0) {
            return null;
        }

        final int localizedLayoutId = layoutIds.get(layoutId);
        // No case here builds a binding from several roots. Even a known, tagged layout ends in
        // null; the only other outcome is a throw for a missing tag.
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // This is the inverse of the table above: "layout/hi_item_video_0" returns
        // R.layout.hi_item_video. Unknown and null tags both yield 0.
        switch (tag) {
            case "layout/hi_activity_main_0": return R.layout.hi_activity_main;
            case "layout/hi_activity_player_0": return R.layout.hi_activity_player;
            case "layout/hi_fragment_home_0": return R.layout.hi_fragment_home;
            case "layout/hi_fragment_section_0": return R.layout.hi_fragment_section;
            case "layout/hi_item_section_0": return R.layout.hi_item_section;
            case "layout/hi_item_video_0": return R.layout.hi_item_video;
            default: return 0;
        }
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // Only the two binding ids this module uses have names; any other id yields null.
        if (localId == BR._all) {
            return "_all";
        }
        if (localId == BR.visible) {
            return "visible";
        }
        return null;
    }
}
