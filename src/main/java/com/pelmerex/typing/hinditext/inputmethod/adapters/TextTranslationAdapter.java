package com.pelmerex.typing.hinditext.inputmethod.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/** The parts of a translation row that the text translation screen handles. */
public class TextTranslationAdapter {

    /** Hands a tap on a row's view to the screen, with the row's position and holder. */
    public interface ClickListenerInterface {
        void setClickInterface(View view, int position, RecyclerView.ViewHolder holder);
    }

    /** A row: its expandable part and the arrow that toggles it. */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final View items_layout;
        public final ImageView imgToggle;

        public ViewHolder(View itemView, View itemsLayout, ImageView toggle) {
            super(itemView);
            items_layout = itemsLayout;
            imgToggle = toggle;
        }
    }
}
