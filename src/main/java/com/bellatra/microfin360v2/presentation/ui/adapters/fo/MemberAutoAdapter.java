package com.bellatra.microfin360v2.presentation.ui.adapters.fo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.model.fo.AutoMember;

import java.util.ArrayList;
import java.util.List;

/**
 * Autocomplete adapter whose filter matches the typed text anywhere in the member name, ignoring
 * case.
 */
public class MemberAutoAdapter extends ArrayAdapter<AutoMember> {

    private Context mContext;
    private LayoutInflater inflater;
    private List<AutoMember> itemList = new ArrayList<>();
    /**
     * A snapshot copy of the first list. Every search scans it, so entries removed by clear() can
     * still match later.
     */
    private List<AutoMember> tempItems;
    private List<AutoMember> suggestions;


    public MemberAutoAdapter(@NonNull Context context, int resource, int textViewResourceId, List<AutoMember> memberList) {
        super(context, resource, textViewResourceId, memberList);

        mContext = context;
        // ArrayAdapter keeps this same list, so its clear() and add() also change itemList,
        // getCount and getItem.
        itemList = memberList;
        inflater = LayoutInflater.from(context);
        tempItems = new ArrayList<>(itemList);
        suggestions = new ArrayList<>();

    }

    @Override
    public int getCount() {
        return itemList.size();
    }

    @Nullable
    @Override
    public AutoMember getItem(int position) {
        return itemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        MemberViewHolder memberViewHolder;

        if (convertView == null) {

            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with a null parent, so the root's layout params from the XML are not
            // applied.
            convertView = inflater.inflate(R.layout.item_member_adapter, null);
            memberViewHolder = new MemberViewHolder(convertView);
            convertView.setTag(memberViewHolder);

        } else {
            memberViewHolder = (MemberViewHolder) convertView.getTag();
        }

        AutoMember autoMember = itemList.get(position);
        memberViewHolder.tvMemberName.setText(autoMember.getMemberName());
        // The name must contain a hyphen; the code is the text after the first one, e.g.
        // "Name-0012" shows "0012". Without a hyphen split[1] throws.
        String  split[] = autoMember.getMemberName().split("-",2);
        memberViewHolder.tvMemberCode.setText(split[1]);

        return convertView;
    }


    public class MemberViewHolder {

        TextView tvMemberName;
        TextView tvMemberCode;

        public MemberViewHolder(View view) {
            tvMemberName = view.findViewById(R.id.tvMemberName);
            tvMemberCode = view.findViewById(R.id.tvMemberCode);
        }

    }

    /**
     * @return Filter which represents a naming convention for filtering available data.
     * Contains logic to use the field name that we want to filter
     */
    @NonNull
    @Override
    public Filter getFilter() {
        return nameFilter;
    }

    /**
     * @function This filter class
     * contains main logic of filtering operation
     */
    Filter nameFilter = new Filter() {
        /**
         * @param value returns value represented by an object at specified position in list
         * @return object that may be cast to string
         */
        @Override
        public CharSequence convertResultToString(Object value) {
            // Selecting a suggestion puts the full member name into the text field.
            return ((AutoMember) value).getMemberName();
        }

        /**
         * @function logic to compare the written character with model field values and return matched result
         * @param constraint partial written text in search view
         * @return results filter results represents the number of values that matched and the values from itemList
         */
        @Nullable
        @Override
        protected FilterResults performFiltering(@Nullable CharSequence constraint) {

            // A null constraint returns empty results with count 0. publishResults ignores those,
            // so the last shown list stays.
            if (constraint != null) {
                // A new suggestions list is made on every run. performFiltering runs off the main
                // thread.
                suggestions = new ArrayList<>();

                for (AutoMember autoMember : tempItems) {

                    //this if condition defines the full search key word, that what we want to do
                    String memberName = autoMember.getMemberName();
                    if (memberName.toLowerCase().contains(constraint.toString().toLowerCase()) ) {
                        suggestions.add(autoMember);
                    }

                }

                FilterResults filterResults = new FilterResults();
                // values refers to the same suggestions list, not a copy.
                filterResults.values = suggestions;
                filterResults.count = suggestions.size();
                return filterResults;
            } else {
                return new FilterResults();
            }
        }

        /**
         * @function this function simply finds the returned object from
         * performFiltering that matched with the written letters
         * @param constraint partial written text in search view
         * @param results instance of FilterResults class that contains filter information
         */
        @Override
        protected void publishResults(@NonNull CharSequence constraint, @NonNull FilterResults results) {
            List<AutoMember> filterList = (ArrayList<AutoMember>) results.values;
            // With no matches the shown list is left as it was rather than emptied.
            if (results != null && results.count > 0) {
                clear();
                for (AutoMember autoMember : filterList) {
                    // Each add() goes through ArrayAdapter, and a change notice is sent after
                    // every item.
                    add(autoMember);
                    notifyDataSetChanged();
                }
            }
        }
    };
}
