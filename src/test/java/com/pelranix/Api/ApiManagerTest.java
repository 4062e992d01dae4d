/*
 * Runs ApiManager requests against the TestServer started before each test and checks the answers.
 * The cases are a login as the seed admin, a refused login, and one page of a customer list.
 * Answers arrive on the main looper, so await idles it in short steps until a value or an error
 * arrives or ten seconds pass.
 */
package com.pelranix.Api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.pelranix.TestServer;
import com.pelranix.bean.Customer;
import com.pelranix.bean.PageBean;
import com.pelranix.bean.ResultBean;
import com.pelranix.bean.User;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class ApiManagerTest {

    private ApiServer server;

    @Before
    public void setUp() {
        // Started before each test; records a test puts on this server are what the list request
        // then reads.
        server = TestServer.start();
    }

    /** The answer of a request, idling the main looper (where io_main answers) until it is back. */
    private static <T> T await(Observable<T> request) throws InterruptedException {
        TestObserver<T> observer = request.test();
        // Gives up after ten seconds; the asserts below then fail with no value instead of
        // hanging.
        long end = System.currentTimeMillis() + 10000;
        while (observer.valueCount() == 0 && observer.errorCount() == 0 && System.currentTimeMillis() < end) {
            // Runs what is queued on the main looper, where the answer is delivered, then sleeps
            // 10 ms before checking again.
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        // Errors are checked before the count, so a failed request reports its throwable.
        observer.assertNoErrors();
        observer.assertValueCount(1);
        return observer.values().get(0);
    }

    /** A seed user logs in and gets itself back, with a token for the next requests. */
    @Test
    public void loginGivesTheUser() throws Exception {
        ResultBean<User> answer = await(ApiManager.login("admin", TestServer.ADMIN_PASSWORD));

        assertEquals(0, answer.getRet());
        User user = answer.getResult();
        assertEquals(1, user.getId());
        assertEquals("A001", user.getEmployeeId());
        assertEquals("韦国强", user.getEmployeeName());
        assertEquals("450000", user.getAreaCode());
        assertFalse(user.getToken().isEmpty());
    }

    /** A wrong password gives no user, and the server's reason. */
    @Test
    public void wrongPasswordIsRefused() throws Exception {
        ResultBean<User> answer = await(ApiManager.login("admin", "wrong"));

        assertNotEquals(0, answer.getRet());
        assertEquals("wrong user name or password", answer.getMsg());
        assertNull(answer.getResult());
    }

    /** A list request gives a page of the records that the server holds. */
    @Test
    public void customerListGivesAPageOfRecords() throws Exception {
        // The nanoTime suffix keeps this test's names unique, so the search key matches only the
        // three records put here.
        String key = "page-" + System.nanoTime();
        server.put("Customer", customer("客户甲 " + key, "0771-1000001"));
        server.put("Customer", customer("客户乙 " + key, "0771-1000002"));
        server.put("Customer", customer("客户丙 " + key, "0771-1000003"));
        String token = await(ApiManager.login("admin", TestServer.ADMIN_PASSWORD)).getResult().getToken();

        // Three matching records at two per page: page 1 holds two items, count is 3 and hasnext
        // is "true".
        ResultBean<PageBean<Customer>> answer = await(ApiManager.getInstance()
                .getCustomerList(key, "1", "2", token));

        assertEquals(0, answer.getRet());
        PageBean<Customer> page = answer.getResult();
        assertEquals(3, page.getCount());
        assertEquals("true", page.getHasnext());
        List<Customer> items = page.getItems();
        assertEquals(2, items.size());
        // The record put last comes first and the one before it second, so the first record put
        // falls to the next page.
        assertEquals("客户丙 " + key, items.get(0).getName());
        assertEquals("0771-1000003", items.get(0).getTel());
        assertEquals("客户乙 " + key, items.get(1).getName());
    }

    private static Map<String, Object> customer(String name, String tel) {
        Map<String, Object> record = new HashMap<>();
        record.put("name", name);
        record.put("tel", tel);
        return record;
    }
}
