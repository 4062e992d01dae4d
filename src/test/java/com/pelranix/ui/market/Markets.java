package com.pelranix.ui.market;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.pelranix.AppContext;
import com.pelranix.TestServer;
import com.pelranix.bean.Area;
import com.pelranix.bean.User;
import com.pelranix.comm.db.AreaDatabase;

import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import server.ApiServer;

/**
 * Shared steps of the markets and checkpoints tests: a logged-in administrator of the region, its
 * areas, records on the server stand-in, and starting a screen as its caller does.
 */
public final class Markets {

    private Markets() {
    }

    /** Starts the stand-in, logs in an administrator of area "450" and stores two of its cities. */
    public static ApiServer login() {
        ApiServer server = TestServer.start();
        // The server's user and the saved user share id 9401 and token "markets-token", so
        // requests carry a token the server knows.
        server.put("User", map("id", 9401, "name", "markets", "token", "markets-token"));
        User user = new User();
        user.setId(9401);
        user.setToken("markets-token");
        user.setAreaCode("450");
        user.setRole("系统管理员");
        user.setEmployeeName("检查员甲");
        AppContext.getInstance().saveUserInfo(user);
        AreaDatabase areas = new AreaDatabase(AppContext.getInstance());
        // Areas are stored only into an empty database, so calling login again adds no duplicates.
        if (areas.query().isEmpty()) {
            // 兴宁区's parent code "4501" is 南宁市's own code, whose parent is "45".
            areas.insert(new Area("南宁市", "4501", "45"));
            areas.insert(new Area("兴宁区", "450102", "4501"));
        }
        return server;
    }

    /**
     * Arguments alternate key and value; keys must be Strings, and an odd count throws
     * ArrayIndexOutOfBoundsException.
     */
    public static Map<String, Object> map(Object... pairs) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            m.put((String) pairs[i], pairs[i + 1]);
        }
        return m;
    }

    /** A supervise or quarantine record as its forms read it, with no check items or checkers. */
    public static Map<String, Object> form(int id, String organizationName) {
        // Codes derive from the id: id 7 gives guid "7", code "JC-7" and organizationCode "ORG-7".
        return map("id", id, "guid", String.valueOf(id), "organizationName", organizationName,
                "code", "JC-" + id, "organizationCode", "ORG-" + id, "legalPerson", "markets 法人",
                "tel", "0771-555" + id, "address", "markets 地址 " + id, "checkDate", "2026-12-09",
                "escort", "", "escortSign", "", "checkContent", "", "checkOpinion", "", "checkResult", "",
                "remarks", "", "status", "1", "finishTime", "2026-12-10 10", "editorId", "markets-editor",
                "checkList", new java.util.ArrayList<>(), "checkerList", new java.util.ArrayList<>());
    }

    public static <T extends Activity> T start(Class<T> screen, Bundle extras) {
        Intent intent = new Intent(AppContext.getInstance(), screen);
        if (extras != null) {
            intent.putExtras(extras);
        }
        // setup() takes the screen through create, start and resume, as a launched activity would
        // be.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Same pairing as map; an odd count throws ArrayIndexOutOfBoundsException.
     */
    public static Bundle extras(String... pairs) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < pairs.length; i += 2) {
            bundle.putString(pairs[i], pairs[i + 1]);
        }
        return bundle;
    }

    /** Idles the main looper until done holds (the stand-in answers on its own threads). */
    public static void await(BooleanSupplier done) {
        // Gives up after 10 seconds without failing; the caller's assertions report the timeout.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // Idling runs results posted to the main thread; the short sleep lets the server's
            // threads move on.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // The interrupt flag is restored, and the final settle is skipped.
                Thread.currentThread().interrupt();
                return;
            }
        }
        // Runs after the condition holds or the time runs out, so answers still under way are
        // applied.
        TestServer.settle();
    }

    /** The position of the record with this id among the rows of a list, or -1. */
    public static int row(android.widget.ListView rows, int id) {
        // A list with no adapter gives -1; only Entity items are matched by id.
        for (int i = 0; rows.getAdapter() != null && i < rows.getAdapter().getCount(); i++) {
            Object item = rows.getAdapter().getItem(i);
            if (item instanceof com.pelranix.bean.Entity && ((com.pelranix.bean.Entity) item).getId() == id) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Clicks a view and lets the main looper run, so that ButterKnife's click debouncing is reset
     * before the next click, until the requests that the click sends have come back.
     */
    public static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        TestServer.settle();
    }

    public static String text(Activity screen, int id) {
        View view = screen.findViewById(id);
        // Null when the screen has no such view; a view that is not a TextView throws
        // ClassCastException.
        return view == null ? null : ((TextView) view).getText().toString();
    }
}
