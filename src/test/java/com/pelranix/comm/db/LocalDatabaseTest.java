/*
 * Checks the two local tables under Robolectric. Areas are saved and read back with where-clause
 * fragments, and one city is saved and found by its parent code.
 */
package com.pelranix.comm.db;

import static org.junit.Assert.assertEquals;

import com.pelranix.bean.Area;
import com.pelranix.bean.City;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LocalDatabaseTest {

    /** Both tables of the local database answer: saving by code updates in place, children list by parent. */
    @Test
    public void areasAndCitiesAreSavedAndQueried() {
        AreaDatabase areas = new AreaDatabase(RuntimeEnvironment.getApplication());
        areas.save(new Area("南宁市", "4501", "45"));
        areas.save(new Area("柳州市", "4502", "45"));
        // This save reuses code 4501 with a new name. The count of two and the name read back
        // below show that it replaced that row rather than adding a third.
        areas.save(new Area("南宁", "4501", "45"));
        // Three areas were saved, but only two distinct codes have parent 45.
        List<Area> children = areas.query(" where parentId = '45'");
        assertEquals(2, children.size());
        assertEquals("南宁", areas.queryOne(" where code = '4501'").getName());

        City city = new City();
        city.setCode("450102");
        city.setName("兴宁区");
        city.setParentId("4501");
        CityDatabase cities = new CityDatabase(RuntimeEnvironment.getApplication());
        cities.save(city);
        assertEquals("兴宁区", cities.query(" where parentId = '4501'").get(0).getName());
    }
}
