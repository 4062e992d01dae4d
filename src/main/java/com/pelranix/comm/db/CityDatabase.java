/*
 * Stores City records in one SQLite table through a DatabaseHelper, converting rows of _id, code,
 * name and parentId into City objects. Each operation opens a handle, runs one statement and
 * closes it. save checks for an existing code with query and then delegates to insert or update.
 * reset clears the table and reinserts a list.
 */
package com.pelranix.comm.db;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.pelranix.bean.City;

import java.util.ArrayList;
import java.util.List;

public class CityDatabase {

  private final DatabaseHelper dbHelper;

  public CityDatabase(Context context) {
    this.dbHelper = new DatabaseHelper(context);
  }

  /**
   * 数据库插入操作
   * 
   * @param cm
   */
  public void insert(City cm) {
    // The parameters are bound in column order: code, name, parentId.
    String sql = "insert into " + DatabaseHelper.CITY_TABLE_NAME + "( code, name, parentId)" + " values( ?, ?, ?)";
    SQLiteDatabase db = this.dbHelper.getWritableDatabase();
    Object params[] = { cm.getCode(), cm.getName(), cm.getParentId() };
    db.execSQL(sql, params);
    db.close();
  }

  /**
   * 数据库删除操作
   * 
   * @param id
   *          删除的id
   */
  public void delete(int id) {
    SQLiteDatabase db = this.dbHelper.getWritableDatabase();
    String sql = "delete from " + DatabaseHelper.CITY_TABLE_NAME + " where _id=? ";
    Object params[] = { id };
    db.execSQL(sql, params);
    db.close();
  }

  /**
   * 数据库删除操作,按名称删除
   * 
   * @param code
   *          删除的名称
   */
  public void delete(String code) {
    SQLiteDatabase db = this.dbHelper.getWritableDatabase();
    // Deletion matches the name column against the argument.
    String sql = "delete from " + DatabaseHelper.CITY_TABLE_NAME + " where name=? ";
    Object params[] = { code };
    db.execSQL(sql, params);
    db.close();
  }

  /**
   * 数据库更新操作
   */
  public void update(City cm) {
    SQLiteDatabase db = this.dbHelper.getWritableDatabase();
    // The lookup is by code; name and parentId are replaced, and a missing code updates no row.
    String sql = "update " + DatabaseHelper.CITY_TABLE_NAME + " set  name=?, parentId=? "
        + "where code=? ";
    Object params[] = { cm.getName(), cm.getParentId(), cm.getCode() };
    db.execSQL(sql, params);
    db.close();
  }

  /**
   * 查询列表
   */
  public List<City> query() {
    return query(" ");
  }

  public List<City> query(String condition) {
    SQLiteDatabase db = this.dbHelper.getReadableDatabase();
    List<City> cmd = new ArrayList<City>();
    // The raw condition is concatenated after the table name, so callers supply the leading space
    // and the whole where clause.
    String sql = "select _id, code, name, parentId from " + DatabaseHelper.CITY_TABLE_NAME
        + condition;
    Cursor cursor = db.rawQuery(sql, null);
    // On an empty table the cursor starts past the end and the list stays empty.
    cursor.moveToFirst();
    while (!cursor.isAfterLast()) {
      City c = new City();
      c.setId(cursor.getInt(0));
      c.setCode(cursor.getString(1));
      c.setName(cursor.getString(2));
      c.setParentId(cursor.getString(3));
      cmd.add(c);
      cursor.moveToNext();
    }
    if (!cursor.isClosed()) {
      cursor.close();
    }
    db.close();
    return cmd;
  }

  /**
   * 清空表后重新插入列表
   */
  public void reset(List<City> lyc) {
    if (lyc != null) {
      SQLiteDatabase db = this.dbHelper.getWritableDatabase();
      // The delete runs before the loop, so the table ends up holding only the given list; a null
      // list leaves the table untouched.
      db.execSQL("delete from " + DatabaseHelper.CITY_TABLE_NAME);
      for (City city : lyc) {
        insert(city);
      }
      db.close();
    }
  }

  /**
   * 数据库插入或更新操作
   * 
   * @param city
   */
  public void save(City city) {
    // The quoted code is placed into the clause, e.g. code 42 yields " where code ='42' ".
    List<City> list = query(" where code =" + DatabaseUtils.sqlEscapeString(String.valueOf(city.getCode())) + " ");
    if (list == null || list.isEmpty()) {
      insert(city);
    } else {
      update(city);
    }
  }

  /**
   * 数据库列表插入或更新操作
   * 
   * @param list
   */
  public void save(List<City> list) {
    if (list != null) {
      for (int i = 0; i < list.size(); i++) {
        // Each element triggers its own query, then an insert when no row matched or an update
        // otherwise.
        List<City> l = query(" where code =" + DatabaseUtils.sqlEscapeString(String.valueOf(list.get(i).getCode())) + " ");
        if (l == null || l.isEmpty()) {
          insert(list.get(i));
        } else {
          update(list.get(i));
        }
      }

    }
  }

  /**
   * 按账号查询编码,以逗号分隔
   */
  public String queryToString(String account) {
    List<City> list = query(" where account =" + DatabaseUtils.sqlEscapeString(String.valueOf(account)));
    String s = "";
    for (int i = 0; i < list.size(); i++) {
      // The codes are concatenated with commas, and the final comma is trimmed when any were
      // added.
      s += list.get(i).getCode() + ",";
    }
    if (s.length() > 0) {
      s = s.substring(0, s.length() - 1);
    }
    return s;
  }

  public void destroy() {
    // This closes the helper, apart from the handles each method already closes.
    this.dbHelper.close();
  }
}
