/*
 * A ListBase subtype with no members of its own; it keeps all inherited property handling.
 */
package com.torrerex.lists;

import com.torrerex.util.ListConstants;

public class EventDefinition extends ListBase implements ListConstants {
}
