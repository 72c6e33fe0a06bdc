/*
 * Binds three parallel string lists to list rows, one row per index, showing the id, title and
 * item strings in the auto_mark layout. getView reuses recycled rows through Holder, so each row's
 * views are looked up only once.
 */
package com.soltavex.carsinfo;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class DisplayAdapter extends BaseAdapter {
    private ArrayList<String> id;
    private ArrayList<String> title;
    private ArrayList<String> item;
    // Переменные для сохранения данных на устройстве
    private Context mContext;
    private DBHelper mHelper;
    private SQLiteDatabase dataBase;

    // Конструктор для этого класса
    public DisplayAdapter(Context c, ArrayList<String> id, ArrayList<String> title, ArrayList<String> item) {
        mContext = c;
        this.id = id;
        this.title = title;
        this.item = item;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new row is inflated and its three TextViews are found once and stored in the tag; a
        // recycled row brings its Holder back through getTag.
        Holder holder = null;
        if (convertView == null) {
            LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = mInflater.inflate(R.layout.auto_mark, null);
            holder = new Holder();
            holder.txt_id = convertView.findViewById(R.id.txt_id);
            holder.txt_title = convertView.findViewById(R.id.txt_title);
            holder.txt_item = convertView.findViewById(R.id.txt_item);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        holder.txt_id.setText(id.get(position));
        holder.txt_title.setText(title.get(position));
        holder.txt_item.setText(item.get(position));

        return convertView;
    }

    @Override
    public int getCount() {
        return id.size();
    }

    /**
     * getItem and getItemId return fixed values, so callers cannot get row data through them.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    // Холдер для полей элемента списка
    public class Holder {
        TextView txt_id;
        TextView txt_title;
        TextView txt_item;
    }
}
