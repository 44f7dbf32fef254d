package com.torrerex.lists;

/**
 * Represents a row in the list
 *
 */

public class ListRow extends ListColumn {

}
