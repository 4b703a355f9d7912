/*
 * A SinglePicker over String that starts empty and is filled from a list. StringPickListener
 * adapts the generic item listener so callers implement onNumberPicked instead.
 */
package com.telvotor.baselibrary.widget.WhellView;

import android.app.Activity;

import com.telvotor.baselibrary.widget.WhellView.listener.OnItemPickListener;

import java.util.List;

public class StringPicker extends SinglePicker<String> {

    public StringPicker(Activity activity) {
        super(activity, new String[0]);
    }

    public void setOnNumberPickListener(StringPickListener listener) {
        super.setOnItemPickListener(listener);
    }

    /**
     * Adds each string in list order after any items already present, duplicates included.
     */
    public void setRange(List<String> data) {
        for (String i : data) {
            addItem(i);
        }
    }

    @Override
    public void setSelectedItem(String select) {
        super.setSelectedItem(select);
    }

    public abstract static class StringPickListener implements OnItemPickListener<String> {

        public abstract void onNumberPicked(int index, String item);

        /**
         * Final so a pick always reaches onNumberPicked.
         */
        @Override
        public final void onItemPicked(int index, String item) {
            onNumberPicked(index, item);
        }
    }
}
