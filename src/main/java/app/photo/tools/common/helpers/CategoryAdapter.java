/*
 * Feeds an expandable list from two shared collections: categories sets the group order, and each
 * category name is the key into sizes for that group's child rows. Group and child views reuse the
 * recycled row the list offers, or inflate a new one when it offers none, then fill it through the
 * same name lookup. Ids are plain positions and are declared unstable.
 */
package app.photo.tools.common.helpers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.bb.art.passport.photoidmaker.R;

import java.util.HashMap;
import java.util.List;

/**
 * Category names as groups; each size's "title" and "description" as a custom_listview child row.
 * The sizes of a category are looked up by its name.
 */
public class CategoryAdapter extends BaseExpandableListAdapter
{
	public Context context;
	public List<String> categories;
	/**
	 * Keyed by category name; a name in categories with no entry here shows as a group with no
	 * children.
	 */
	public HashMap<String, List<HashMap<String, Object>>> sizes;

	public CategoryAdapter(Context context, List<String> categories, HashMap<String, List<HashMap<String, Object>>> sizes)
	{
		this.context = context;
		this.categories = categories;
		this.sizes = sizes;
	}

	@Override
	public int getGroupCount()
	{
		return categories.size();
	}

	@Override
	public int getChildrenCount(int groupPosition)
	{
		// A category whose sizes could not be read has no list.
		List<HashMap<String, Object>> list = sizes.get(categories.get(groupPosition));
		// Returning 0 lets such a group still be shown and expanded with nothing under it.
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getGroup(int groupPosition)
	{
		return categories.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition)
	{
		// Returns the size map itself, with its title and description keys, the same object
		// getChildView reads.
		return sizes.get(categories.get(groupPosition)).get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition)
	{
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition)
	{
		// Child ids repeat across groups (the first child of every group is 0), which is why
		// hasStableIds returns false.
		return childPosition;
	}

	@Override
	public boolean hasStableIds()
	{
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent)
	{
		// convertView is an earlier row offered for reuse; only a null one needs inflating.
		if (convertView == null)
			convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_expandable_list_item_1, parent, false);
		((TextView)convertView.findViewById(android.R.id.text1)).setText(categories.get(groupPosition));
		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent)
	{
		if (convertView == null)
			convertView = LayoutInflater.from(context).inflate(R.layout.custom_listview, parent, false);
		// Both texts are cast to String, so every size map must hold title and description as
		// strings.
		HashMap<String, Object> size = sizes.get(categories.get(groupPosition)).get(childPosition);
		((TextView)convertView.findViewById(R.id.title)).setText((String)size.get("title"));
		((TextView)convertView.findViewById(R.id.description)).setText((String)size.get("description"));
		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition)
	{
		// Every child row can be picked.
		return true;
	}
}
