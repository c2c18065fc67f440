/*
 * Feeds a grid one ImageView per drawable id in logos. Count, item and id all come from the array
 * index, so the array's order is the grid's order. Only a handed-back ImageView is reused.
 */
package com.pelmerex.typing.hinditext.inputmethod.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/** The keyboard themes' previews in the themes grid, one image per theme. */
public class ThemesAdapter extends BaseAdapter {
    private final Context context;
    private final int[] logos;

    public ThemesAdapter(Context context, int[] logos) {
        this.context = context;
        this.logos = logos;
    }

    @Override
    public int getCount() {
        return logos.length;
    }

    @Override
    public Object getItem(int position) {
        return logos[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView image = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        // 96 dp turned into pixels, so at density 2.0 each preview is 192 px tall and fills the
        // cell's width.
        int height = (int) (96 * context.getResources().getDisplayMetrics().density);
        image.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        image.setImageResource(logos[position]);
        return image;
    }
}
