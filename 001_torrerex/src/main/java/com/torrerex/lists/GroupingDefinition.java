/*
 * Holds a set of group-by definitions built from dotted keys. Each key goes to ListBase. Keys
 * starting with "group" take the index from their second segment and pass the rest of the key to
 * the GroupByDefinition at that index. Entries are created lazily on first access.
 */
package com.torrerex.lists;

import com.torrerex.common.TorreRexException;
import com.torrerex.util.ListConstants;
import com.torrerex.util.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.Factory;
import org.apache.commons.collections.ListUtils;

public class GroupingDefinition extends ListBase implements ListConstants {

    private List _groups = ListUtils.lazyList(new ArrayList(), new Factory() {
        public Object create() {
            return new GroupByDefinition();
        }
    });

    public GroupingDefinition() {
    }

    /**
     * Feeds each map entry through addProperty. Keys and values are cast to String, so other types
     * throw ClassCastException.
     */
    public GroupingDefinition (Map listProps) throws TorreRexException {
        this();
        if (listProps != null) {
            Iterator it = listProps.keySet().iterator();
            while (it.hasNext()) {
                String s = (String)it.next();
                addProperty(s, (String)listProps.get(s));
            }
        }
    }

    public List getGroups () {
        return _groups;
    }

    public void addProperty(String property, String value) {
        if (property == null) return;

        super.addProperty(property, value);
        List propFields = StringUtils.split(property, '.');

        // The prefix test expects the shape group.<n>.<rest>. For "group.0.namekey" the key
        // "namekey" goes to group 0, and a missing or non-numeric index throws.
        if (property.startsWith("group")) {
            int group = Integer.parseInt((String) propFields.get(1));
            GroupByDefinition lg = (GroupByDefinition) _groups.get(group);
            lg.addProperty(StringUtils.join(propFields.subList(2, propFields.size()),
                    StringUtils.valueOf(Character.valueOf('.'))),
                    value);
        }
    }
}
