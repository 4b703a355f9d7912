/*
 * RecyclerView adapter in which each item is one calendar page for a single entry of dates, drawn
 * by the SelfCalenderView inside fragment_calendar. Every page receives the same list of dates to
 * mark and the same selected date. A date picked on any page is forwarded to the one listener set
 * through setOnSelectedDateListener.
 */
package com.telvotor.app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvotor.app.R;
import com.telvotor.app.home.selfview.SelfCalenderView;

import java.util.ArrayList;
import java.util.List;

public class CalendarFragmentAdapter extends RecyclerView.Adapter<CalendarFragmentAdapter.CalendarFragmentViewHolder> {

    /**
     * One entry per page, so its size is the item count.
     */
    private List<String> dates;//每页日历对应的日期
    /**
     * Shared by every page, and each page is handed the whole list.
     */
    private List<String> isDataDates;//日历上需要标明的有数据的日期
    private Context context;
    private OnSelectedDateListener listener;

    /**
     * A null list is replaced with an empty one, so an adapter built with null dates shows zero
     * pages. Non-null lists are stored by reference.
     */
    public CalendarFragmentAdapter(Context context, List<String> dates, List<String> isDataDates, String selectDate) {
        if (dates != null) {
            this.dates = dates;
        } else {
            this.dates = new ArrayList<>();
        }

        if (isDataDates != null) {
            this.isDataDates = isDataDates;
        } else {
            this.isDataDates = new ArrayList<>();
        }
        this.context = context;
        this.selectDate = selectDate;
    }

    @NonNull
    @Override
    public CalendarFragmentViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new CalendarFragmentViewHolder(LayoutInflater.from(context).inflate(R.layout.fragment_calendar, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CalendarFragmentViewHolder calendarFragmentViewHolder, int i) {
        // The same selectDate is given to every page. No setter changes it, so it stays as passed
        // to the constructor.
        calendarFragmentViewHolder.selfCalenderView.setData(isDataDates, dates.get(i), selectDate);
        // A new listener is set on every bind, replacing the one left by the item this recycled
        // view showed before.
        calendarFragmentViewHolder.selfCalenderView.setOnSelfCalendarSelectedDate(new SelfCalenderView.OnSelfCalendarSelectedDateListener() {
            @Override
            public void onSelectedDate(String date) {
                // The field is read at tap time, so a listener set after binding still receives
                // the selection.
                if (listener != null) {
                    listener.onSelectedDate(date);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dates.size();
    }

    private String selectDate;

    /**
     * Replaces the marked dates and rebinds every page. Unlike the constructor, the argument is
     * stored exactly as given.
     */
    public void setIsDataDates(List<String> isDataDates) {
        this.isDataDates = isDataDates;
        notifyDataSetChanged();
    }

    public class CalendarFragmentViewHolder extends RecyclerView.ViewHolder {
        public SelfCalenderView selfCalenderView;

        public CalendarFragmentViewHolder(@NonNull View itemView) {
            super(itemView);
            selfCalenderView = (SelfCalenderView) itemView.findViewById(R.id.self_calendar_view);
        }
    }

    public void setOnSelectedDateListener(OnSelectedDateListener listener) {
        this.listener = listener;
    }

    public interface OnSelectedDateListener {
        void onSelectedDate(String date);
    }
}
