/*
 * Runs one of two jobs on Main, chosen by kind: kind 1 clears Main's exitPending flag, and every
 * other kind does Main's first-time setup. The setup looks up Main's views first and then makes
 * the helpers that later steps use. It then wires the side list, typeface and listeners, and loads
 * the lists last, so each step finds what the one before it set.
 */
package unnamed;

import android.content.Context;
import android.widget.ListView;

import com.galmeren.player.Activities.Main;
import com.galmeren.player.R;

// Work that Main posts to its handler, picked by kind.
public final class MainRunnable implements Runnable {
    public final Main main;
    public final int kind;

    public MainRunnable(Main main, int kind) {
        this.main = main;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Main main = this.main;
        if (kind == 1) {
            main.exitPending = false;
            return;
        }
        main.searchView = main.findViewById(R.id.main_search);
        main.menuButton = main.findViewById(R.id.main_menu);
        main.drawerLayout = main.findViewById(R.id.main_drawer);
        main.headerLayout = main.findViewById(R.id.main_header);
        main.sectionLayout = main.findViewById(R.id.main_section);
        main.footerLayout = main.findViewById(R.id.main_footer);
        main.menuLayout = main.findViewById(R.id.main_menu_layout);
        main.adLayout = main.findViewById(R.id.main_ad);
        main.searchLayout = main.findViewById(R.id.main_search_layout);
        main.bannerLayout = main.findViewById(R.id.main_banner);
        main.contentLayout = main.findViewById(R.id.main_content);
        main.navLayout = main.findViewById(R.id.main_nav);
        main.listView = main.findViewById(R.id.main_list);
        main.adCard = main.findViewById(R.id.main_ad_card);
        // uiHelper must exist before applyTypeface below, and sideAdapter before it is set on the
        // side list.
        main.uiHelper = new ViewUtils(main);
        main.secondarySettings = new PrefsEditor((Context) main);
        main.sideAdapter = new SideAdapter(main);
        ((ListView) main.findViewById(R.id.main_side_list)).setAdapter(main.sideAdapter);
        main.uiHelper.applyTypeface(main.contentLayout);
        main.menuButton.setOnClickListener(new ViewClickHandler(main, 1));
        main.searchView.setOnQueryTextListener(new SearchTask(main, 0));
        // Runs last, once the views, adapter and listeners are all in place.
        main.reloadLists(true);
    }
}
