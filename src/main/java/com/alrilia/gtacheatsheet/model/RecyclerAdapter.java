package com.alrilia.gtacheatsheet.model;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alrilia.gtacheatsheet.R;

import java.util.ArrayList;

/**
 * Shows one row per description with the code at the same index, as CheatData pairs its lists by
 * position. The lists passed in are shared and are only read, never changed. The two int
 * arguments are 0 at every call and are not used.
 */
public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.ViewHolder> {

    public LayoutInflater inflater;
    public ArrayList<String> descriptions;
    public ArrayList<String> codes;
    public ArrayList<String> shownDescriptions;
    public ArrayList<String> shownCodes;

    public RecyclerAdapter(Context context, int i, int j, ArrayList<String> descriptions, ArrayList<String> codes) {
        this.inflater = LayoutInflater.from(context);
        this.descriptions = descriptions;
        this.codes = codes;
        this.shownDescriptions = descriptions;
        this.shownCodes = codes;
    }

    /**
     * Shows the filtered descriptions, each with its own code. The screens filter the full list in
     * order and keep duplicates, so each one is matched to the next position in the full list that
     * holds it, and a repeated description keeps the code of its own position.
     */
    public void updateData(ArrayList<String> filtered, int i, int j) {
        ArrayList<String> filteredCodes = new ArrayList<>();
        int position = 0;
        for (String description : filtered) {
            while (!descriptions.get(position).equals(description)) {
                position++;
            }
            filteredCodes.add(codes.get(position));
            position++;
        }
        shownDescriptions = filtered;
        shownCodes = filteredCodes;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.cheat_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.description.setText(shownDescriptions.get(position));
        holder.code.setText(shownCodes.get(position));
    }

    @Override
    public int getItemCount() {
        return shownDescriptions.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView description;
        public TextView code;

        public ViewHolder(View itemView) {
            super(itemView);
            description = itemView.findViewById(R.id.description);
            code = itemView.findViewById(R.id.code);
        }
    }
}
