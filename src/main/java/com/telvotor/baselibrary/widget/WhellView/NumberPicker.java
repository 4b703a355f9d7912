/*
 * A SinglePicker over Number that starts empty and is filled by setRange, either with int steps or
 * with decimal steps summed as BigDecimal. OnNumberPickListener adapts the generic item listener
 * so callers implement only onNumberPicked.
 */
package com.telvotor.baselibrary.widget.WhellView;

import android.app.Activity;

import java.math.BigDecimal;

import com.telvotor.baselibrary.widget.WhellView.listener.OnItemPickListener;

public class NumberPicker extends SinglePicker<Number> {

    public NumberPicker(Activity activity) {
        super(activity, new Number[0]);
    }

    public void setOnNumberPickListener(OnNumberPickListener listener) {
        super.setOnItemPickListener(listener);
    }

    public void setRange(int start, int end) {
        setRange(start, end, 1);
    }

    /**
     * Items are added after any already present, and end is included. Start 1, end 5, step 2 adds
     * 1, 3 and 5.
     */
    public void setRange(int start, int end, int step) {
        for (int i = start; i <= end; i += step) {
            addItem(i);
        }
    }

    public void setRange(double start, double end, double step) {
        // The sum is kept in decimal form, so rounding cannot skip end. Start 0, end 0.3, step 0.1
        // gives 0, 0.1, 0.2 and 0.3.
        BigDecimal last = BigDecimal.valueOf(end);
        for (BigDecimal i = BigDecimal.valueOf(start); i.compareTo(last) <= 0; i = i.add(BigDecimal.valueOf(step))) {
            addItem(i.doubleValue());
        }
    }

    public void setSelectedItem(int select) {
        super.setSelectedItem(select);
    }

    public void setSelectedItem(double select) {
        super.setSelectedItem(select);
    }

    public abstract static class OnNumberPickListener implements OnItemPickListener<Number> {

        public abstract void onNumberPicked(int index, Number item);

        /**
         * Final so subclasses cannot bypass the forwarding to onNumberPicked.
         */
        @Override
        public final void onItemPicked(int index, Number item) {
            onNumberPicked(index, item);
        }
    }
}
