/*
 * Fills a grid with one cell per title. Each cell shows the title text and, as its background, the
 * drawable at the same index in the youtubegrid resource array. Cells are recycled through a
 * ViewHolder stored as the view's tag, so inflation and view lookups happen only when a new cell
 * is created.
 */
package com.example.sample.kidslearn.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import youtube.kids.app.R;

public class GridAdapter extends BaseAdapter {
    Context context;
    List<String> titles;
    TypedArray icons;

    /*
    Constructor
     */
    public GridAdapter(Context context, List<String> titles) {
        this.context = context;
        // Icons are matched to titles by index, so the order of the array must follow the order of
        // the titles list.
        icons = context.getResources().obtainTypedArray(R.array.youtubegrid);
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int pos, View child, ViewGroup parent) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewHolder holder;
        // A null child means there is no view to recycle. Otherwise the holder saved with setTag
        // is reused, and only the text and image are rebound.
        if (child == null) {
            holder = new ViewHolder();
            child = layoutInflater.inflate(R.layout.crow_maingrid_single, null);
            holder.title = (TextView) child.findViewById(R.id.grid_text);
            holder.image = (ImageView) child.findViewById(R.id.grid_image);
            holder.container = (LinearLayout) child.findViewById(R.id.llContainer);
            child.setTag(holder);
        } else {
            holder = (ViewHolder) child.getTag();
        }
        holder.title.setText(titles.get(pos));
        // getResourceId returns the fallback -1 when index pos has no resource in the array.
        holder.image.setBackgroundResource(icons.getResourceId(pos,
                -1));
        return child;
    }

    public class ViewHolder {
        TextView title;
        ImageView image;
        LinearLayout container;
    }
}
