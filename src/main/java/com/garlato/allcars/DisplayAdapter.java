/*
 * Turns three parallel string lists (ids, titles and items) into list rows inflated from
 * R.layout.auto_mark, one row per position. getCount follows the id list, so the title and item
 * lists need at least as many entries or getView throws IndexOutOfBoundsException. Rows are
 * recycled: a Holder stored as the view tag caches the three TextViews, so a reused view skips
 * findViewById.
 */
package com.garlato.allcars;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class DisplayAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<String> id;
    private ArrayList<String> title;
    private ArrayList<String> item;
    private SQLiteDatabase dataBase;
    private DBHelper mHelper;

    public DisplayAdapter(Context mContext, ArrayList<String> id, ArrayList<String> title, ArrayList<String> item) {
        this.mContext = mContext;
        this.id = id;
        this.title = title;
        this.item = item;
    }

    @Override
    public int getCount() {
        // An empty id list gives an empty list view.
        return id.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int pos, View view, ViewGroup viewGroup) {

        Holder mHolder;
        LayoutInflater layoutInflater;

        if (view == null) {
            layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating with a null parent means the XML root's layout params are not applied.
            view = layoutInflater.inflate(R.layout.auto_mark, null);

            mHolder = new Holder();

            mHolder.txt_id = view.findViewById(R.id.txt_id);
            mHolder.txt_title = view.findViewById(R.id.txt_title);
            mHolder.txt_item = view.findViewById(R.id.txt_item);

            view.setTag(mHolder);

        } else mHolder = (Holder) view.getTag();

        // All three fields are rebound each time, because a recycled view still shows the text of
        // its previous position.
        mHolder.txt_id.setText(id.get(pos));
        mHolder.txt_title.setText(title.get(pos));
        mHolder.txt_item.setText(item.get(pos));

        return view;
    }

    public class Holder {
        TextView txt_id;
        TextView txt_title;
        TextView txt_item;
    }
}
