/*
 * The builder here offers no fallback listener, so getFallbackOnNavigateUpListener always returns
 * null, unlike the library, which returns the one set on its builder.
 */
package androidx.navigation.ui;

import androidx.drawerlayout.widget.DrawerLayout;

import java.util.Set;

/** Stand-in for the navigation library's AppBarConfiguration. */
public class AppBarConfiguration {
    private final Set<Integer> topLevelDestinations;
    private DrawerLayout drawerLayout;

    private AppBarConfiguration(Set<Integer> topLevelDestinations) {
        this.topLevelDestinations = topLevelDestinations;
    }

    public DrawerLayout getDrawerLayout() {
        return drawerLayout;
    }

    public Object getFallbackOnNavigateUpListener() {
        return null;
    }

    public Set<Integer> getTopLevelDestinations() {
        return topLevelDestinations;
    }

    public static class Builder {
        private final AppBarConfiguration configuration;

        public Builder(Set<Integer> topLevelDestinationIds) {
            configuration = new AppBarConfiguration(topLevelDestinationIds);
        }

        public Builder setDrawerLayout(DrawerLayout drawerLayout) {
            configuration.drawerLayout = drawerLayout;
            return this;
        }

        public AppBarConfiguration build() {
            return configuration;
        }
    }
}
