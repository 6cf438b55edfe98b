/*
 * Backs a search box's drop-down of working areas, showing name, village, thana and district for
 * each entry and narrowing the list by name prefix as the user types. The filter searches
 * tempItems, a copy of the starting list taken in the constructor, so every query runs against the
 * full set. Matches found in performFiltering on a worker thread are written into the shown list
 * by publishResults through ArrayAdapter's clear and add. The list given to super is the same
 * object as itemList, so getCount and getView see those changes.
 */
package com.bellatra.microfin360v2.presentation.ui.adapters.fo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.model.fo.WorkingArea;

import java.util.ArrayList;
import java.util.List;

public class WorkingAreaSearchAdapter extends ArrayAdapter<WorkingArea> {

    private List<WorkingArea> itemList = new ArrayList<>();
    private LayoutInflater inflater;
    private Context mContext;
    /**
     * Copy of the starting list that is never changed afterwards, so filtering still sees every
     * working area after the shown list shrinks.
     */
    private List<WorkingArea> tempItems;
    private List<WorkingArea> suggestions;

    public WorkingAreaSearchAdapter(Context context, int resource, int textViewResourceId, List<WorkingArea> objects) {
        super(context, resource, textViewResourceId, objects);
        this.mContext = context;
        this.itemList = objects;
        this.inflater = LayoutInflater.from(context);
        this.tempItems = new ArrayList<>(objects);
        this.suggestions = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return itemList.size();
    }

    @Override
    public WorkingArea getItem(int position) {
        return itemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id follows the row's place in the current filtered list.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder = null;
        // View-holder pattern: a new row inflates the layout and stores its holder in the tag, and
        // a recycled row gets its holder back from that tag.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.item_working_area_adapter, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        WorkingArea workingArea = itemList.get(position);
        holder.textViewName.setText(workingArea.getName());
        // Each place name is trimmed and shown after its label, e.g. a village of " Ward 3 "
        // becomes "Village :Ward 3".
        holder.textViewVillage.setText("Village :"+workingArea.getVillageName().trim());
        holder.textViewThana.setText("Thana :"+workingArea.getThanaName().trim());
        holder.textViewDistrict.setText("District :"+workingArea.getDistrictName().trim());

        return view;
    }

    @Override
    public Filter getFilter() {
        return nameFilter;
    }

    public class ViewHolder{
        @BindView(R.id.text_view_name)
        TextView textViewName;
        @BindView(R.id.text_view_village)
        TextView textViewVillage;
        @BindView(R.id.text_view_thana)
        TextView textViewThana;
        @BindView(R.id.text_view_district)
        TextView textViewDistrict;

        public ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }


    // Matches working areas whose name starts with the typed text, ignoring case
    Filter nameFilter = new Filter() {
        // Supplies the text put into the search box when a suggestion is picked: the area's name.
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            return ((WorkingArea) resultValue).getName();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            if (constraint != null) {
                // suggestions gets a fresh list on each call, so the list an earlier pass handed
                // to publishResults is never changed while it is being read.
                suggestions = new ArrayList<>();
                for (WorkingArea org : tempItems) {
                    // Case-insensitive prefix match: typing "ba" matches "Banani" but not "Uttar
                    // Badda", and an empty constraint matches every area.
                    if (org.getName().toLowerCase().startsWith(constraint.toString().toLowerCase())) {
                        suggestions.add(org);
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = suggestions;
                filterResults.count = suggestions.size();
                return filterResults;
            } else {
                return new FilterResults();
            }
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            List<WorkingArea> filterList = (ArrayList<WorkingArea>) results.values;
            // With no matches the shown list keeps its previous contents; otherwise it is emptied
            // and refilled with the matches in tempItems order.
            if (results != null && results.count > 0) {
                clear();
                for (WorkingArea org : filterList) {
                    add(org);
                    notifyDataSetChanged();
                }
            }
        }
    };
}
