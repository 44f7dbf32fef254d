package com.torrerex.lists;

import com.torrerex.util.ListConstants;

/**
 * Represents a child property of a ListColumn.
 *
 */
public class ListProperty extends ListBase implements ListConstants {
}
