/*
 * Binding adapters that turn view clicks into BindingCommand calls, either without an argument or
 * with an item object bound in the layout.
 */
package com.telvotor.baselibrary.binding.adapter.view;

import android.view.View;

import androidx.databinding.BindingAdapter;

import com.telvotor.baselibrary.binding.BindingCommand;

public class ViewAdapter {

    @BindingAdapter(value = {"onClickCommand"}, requireAll = false)
    public static void onClickCommand(View view, BindingCommand<?> clickCommand) {
        // Replaces any click listener set earlier on the view.
        view.setOnClickListener(v -> {
            clickCommand.execute();
        });
    }

    /**
     * Both attributes must be set. The bean captured at bind time is passed to the command on
     * every click.
     */
    @BindingAdapter(value = {"onRvItemCommand","rvItemBean"}, requireAll = true)
    public static void rvItemBean(View view, BindingCommand<Object> commond,Object bean) {
        view.setOnClickListener(v -> {
            commond.execute(bean);
        });
    }
}
