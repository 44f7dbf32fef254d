/*
 * Describes the top navigation bar: a logo, help, search, recents and favorites, notifications, an
 * avatar menu, and an ordered list of nav items. A bar is made only through Builder, whose setters
 * each record one part and can be chained. build() first applies showAll if it was requested, then
 * fills every part left unset with an invisible instance, except the logo. The nav item list stays
 * editable after building through clearNavItems, addNavItem and the live list that getNavItems
 * returns.
 */
package com.torrerex.layout;

import java.util.ArrayList;
import java.util.List;

public class NavBar {
    private Logo logo;
    private Help help;
    private Search search;
    private RecentsAndFavorites recentsAndFavorites;
    private UserNotifications userNotifications;
    private AvatarMenu avatarMenu;

    /**
     * The constructor replaces this initial list with the builder's own list, so the bar and its
     * Builder share one list object.
     */
    private List<NavItem> navItems = new ArrayList<NavItem>();

    private NavBar(Builder builder) {
        this.logo = builder.logo;
        this.help = builder.help;
        this.search = builder.search;
        this.recentsAndFavorites = builder.recentsAndFavorites;
        this.userNotifications = builder.userNotifications;
        this.avatarMenu = builder.avatarMenu;
        // The list is assigned by reference. Items added to the Builder after build() therefore
        // show up in this bar, and clearNavItems also empties the builder's list.
        this.navItems = builder.navItems;
    }

    public void clearNavItems() {
        this.navItems.clear();
    }

    /**
     * The boolean here sets isDefault, and the item stays visible.
     */
    public void addNavItem(String key, boolean isDefault) {
        navItems.add(new NavItem(key, isDefault));
    }

    public List<NavItem> getNavItems() {
        // Returns the live list, so changes made by callers change the bar itself.
        return navItems;
    }

    /**
     * Stays null unless logo() or showAll() was called, because build() gives no default logo.
     */
    public Logo getLogo() {
        return logo;
    }


    public static class Logo {
        private boolean visible;
        private String url;

        public Logo(boolean visible, String url) {
            this.visible = visible;
            this.url = url;
        }

        public boolean getVisible() {
            return visible;
        }

        public String getUrl() {
            return url;
        }
    }

    public static class NavItem {
        private String key;
        private boolean isDefault;
        /**
         * Visible by default. Only setVisible, called by Builder.navItem(key, visible), hides an
         * item.
         */
        private boolean visible = true;

        public NavItem() {
            this.visible = true;
        }

        public NavItem(String key, boolean isDefault) {
            this.key = key;
            this.isDefault = isDefault;
        }

        public String getKey() {
            return key;
        }

        public boolean getIsDefault() {
            return isDefault;
        }

        public void setVisible(boolean visible) {
            this.visible = visible;
        }

        public boolean isVisible() {
            return this.visible;
        }
    }

    public static class Help {
        private boolean visible;
        private String url;

        public Help(boolean visible, String url) {
            this.visible = visible;
            this.url = url;
        }
    }

    public static class Search {
        private boolean visible;

        public Search(boolean visible) {
            this.visible = visible;
        }
    }

    public static class HelpLink {
        private boolean visible;

        public HelpLink(boolean visible) {
            this.visible = visible;
        }
    }

    public static class RecentsAndFavorites {
        private boolean visible;

        public RecentsAndFavorites(boolean visible) {
            this.visible = visible;
        }
    }

    public static class UserNotifications {
        private boolean visible;

        public UserNotifications(boolean visible) {
            this.visible = visible;
        }
    }

    public static class AvatarMenu {
        private boolean visible;

        public AvatarMenu(boolean visible) {
            this.visible = visible;
        }
    }

    /**
     * Each part setter replaces any earlier value for that part, so the last call wins.
     */
    public static class Builder {
        private Logo logo;
        private Help help;
        private Search search;
        private RecentsAndFavorites recentsAndFavorites;
        private UserNotifications userNotifications;
        private HelpLink helpLink;
        private AvatarMenu avatarMenu;

        /**
         * Read only in build(), not when showAll() is called.
         */
        private boolean showAll;

        private List<NavItem> navItems = new ArrayList<NavItem>();

        public Builder logo(boolean visible, String url) {
            this.logo = new Logo(visible, url);
            return this;
        }

        public Builder help(boolean visible) {
            this.help = new Help(visible, null);
            return this;
        }

        public Builder search(boolean visible) {
            this.search = new Search(visible);
            return this;
        }

        public Builder recentsAndFavorites(boolean visible) {
            this.recentsAndFavorites = new RecentsAndFavorites(visible);
            return this;
        }

        public Builder helpLink(boolean visible) {
            this.helpLink = new HelpLink(visible);
            return this;
        }

        public Builder userNotifications(boolean visible) {
            this.userNotifications = new UserNotifications(visible);
            return this;
        }

        public Builder avatarMenu(boolean visible) {
            this.avatarMenu = new AvatarMenu(visible);
            return this;
        }

        /**
         * Adds a visible item that is not the default.
         */
        public Builder navItem(String key) {
            this.navItems.add(new NavItem(key, false));
            return this;
        }

        /**
         * The boolean here sets visibility, unlike NavBar.addNavItem, where it sets isDefault.
         * Items added here are never the default.
         */
        public Builder navItem(String key, boolean visible) {
            NavItem navItem = new NavItem(key, false);
            navItem.setVisible(visible);

            this.navItems.add(navItem);
            return this;
        }

        /**
         * Takes effect in build(), so it overrides per-part calls made in any order. For example,
         * search(false).showAll() still produces a visible search and a visible logo with a null
         * URL.
         */
        public Builder showAll() {
            showAll = true;
            return this;
        }

        public NavBar build() {
            if (showAll) {
                logo(true, null);
                help(true);
                search(true);
                recentsAndFavorites(true);
                helpLink(true);
                userNotifications(true);
                avatarMenu(true);
            }

            // Parts that were never set become invisible instances, so every part except the logo
            // is non-null in the built bar.
            if (help == null) {
                help = new Help(false, null);
            }

            if (search == null) {
                search = new Search(false);
            }

            if (recentsAndFavorites == null) {
                recentsAndFavorites = new RecentsAndFavorites(false);
            }

            if (userNotifications == null) {
                userNotifications = new UserNotifications(false);
            }

            if (avatarMenu == null) {
                avatarMenu = new AvatarMenu(false);
            }

            if (navItems == null) {
                navItems = new ArrayList<NavItem>();
            }
            // Calling build() again makes another bar that shares the same nav item list.
            return new NavBar(this);
        }


    }
}
