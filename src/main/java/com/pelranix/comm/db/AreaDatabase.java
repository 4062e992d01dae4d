/*
 * Stores Area records in one SQLite table reached through a DatabaseHelper, mapping the code, name
 * and parentId columns to Area objects. Each method that opens a database handle closes it before
 * returning. save and its list form look a row up by code and then call insert or update, so code
 * serves as the match key for writes while _id is only read back. destroy closes the helper
 * itself.
 */
package com.pelranix.comm.db;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.pelranix.bean.Area;

import java.util.ArrayList;
import java.util.List;

public class AreaDatabase {

  private final DatabaseHelper dbHelper;

  public AreaDatabase(Context context) {
    this.dbHelper = new DatabaseHelper(context);
  }

  /**
   * 数据库插入操作
   * 
   * @param cm
   */
  public void insert(Area cm) {
    // Values are bound through the placeholders in the order code, name, parentId.
    String sql = "insert into " + DatabaseHelper.AREA_TABLE_NAME + "( code, name, parentId)" + " values( ?, ?, ?)";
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
    String sql = "delete from " + DatabaseHelper.AREA_TABLE_NAME + " where _id=? ";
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
    // Rows are matched on the name column, using the argument as the value.
    String sql = "delete from " + DatabaseHelper.AREA_TABLE_NAME + " where name=? ";
    Object params[] = { code };
    db.execSQL(sql, params);
    db.close();
  }

  /**
   * 数据库更新操作
   */
  public void update(Area cm) {
    SQLiteDatabase db = this.dbHelper.getWritableDatabase();
    // The row is found by code, and name and parentId are overwritten; if no row has that code,
    // nothing changes.
    String sql = "update " + DatabaseHelper.AREA_TABLE_NAME + " set  name=?, parentId=? "
        + "where code=? ";
    Object params[] = { cm.getName(), cm.getParentId(), cm.getCode() };
    db.execSQL(sql, params);
    db.close();
  }

  /**
   * 查询列表
   */
  public List<Area> query() {
    // The single space keeps the statement valid when no clause follows the table name.
    return query(" ");
  }

  public List<Area> query(String condition) {
    SQLiteDatabase db = this.dbHelper.getReadableDatabase();
    List<Area> cmd = new ArrayList<Area>();
    // condition is appended as written and is not bound, so it must start with a space and hold a
    // whole clause, such as " where code = 'x'".
    String sql = "select _id, code, name, parentId from " + DatabaseHelper.AREA_TABLE_NAME
        + condition;
    Cursor cursor = db.rawQuery(sql, null);
    // On an empty result moveToFirst leaves the cursor past the end, so the loop is skipped and an
    // empty list is returned.
    cursor.moveToFirst();
    while (!cursor.isAfterLast()) {
      Area c = new Area();
      // Column indexes follow the select order: 0 _id, 1 code, 2 name, 3 parentId.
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

  public Area queryOne(String condition) {
    SQLiteDatabase db = this.dbHelper.getReadableDatabase();
    Area c = new Area();
    // limit 1 caps the result at one row; if none match, the new Area is returned with its fields
    // unset rather than null.
    String sql = "select _id, code, name, parentId from " + DatabaseHelper.AREA_TABLE_NAME
        + condition + " limit 1";
    Cursor cursor = db.rawQuery(sql, null);

    cursor.moveToFirst();

    while (!cursor.isAfterLast()) {
      c.setId(cursor.getInt(0));
      c.setCode(cursor.getString(1));
      c.setName(cursor.getString(2));
      c.setParentId(cursor.getString(3));
      cursor.moveToNext();
    }

    if (!cursor.isClosed()) {
      cursor.close();
    }

    db.close();
    return c;
  }

  /**
   * 清空表后重新插入列表
   */
  public void reset(List<Area> lyc) {
    if (lyc != null) {
      SQLiteDatabase db = this.dbHelper.getWritableDatabase();
      // Every row is cleared first, and then each insert opens and closes its own handle.
      db.execSQL("delete from " + DatabaseHelper.AREA_TABLE_NAME);
      for (Area area : lyc) {
        insert(area);
      }
      db.close();
    }
  }

  /**
   * 数据库插入或更新操作
   * 
   * @param area
   */
  public void save(Area area) {
    // sqlEscapeString wraps the code in single quotes and doubles any inner quote, e.g. ab'c
    // becomes 'ab''c'; a null code becomes the quoted text null.
    List<Area> list = query(" where code =" + DatabaseUtils.sqlEscapeString(String.valueOf(area.getCode())) + " ");
    if (list == null || list.isEmpty()) {
      insert(area);
    } else {
      update(area);
    }
  }

  /**
   * 数据库列表插入或更新操作
   * 
   * @param list
   */
  public void save(List<Area> list) {
    if (list != null) {
      for (int i = 0; i < list.size(); i++) {
        // This is the same lookup as save(Area), repeated for each element, so each item costs one
        // query plus one write.
        List<Area> l = query(" where code =" + DatabaseUtils.sqlEscapeString(String.valueOf(list.get(i).getCode())) + " ");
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
    List<Area> list = query(" where account =" + DatabaseUtils.sqlEscapeString(String.valueOf(account)));
    String s = "";
    for (int i = 0; i < list.size(); i++) {
      // Each code gets a trailing comma, and the last one is cut off afterwards, e.g. codes 11 and
      // 12 give "11,12"; no rows give an empty string.
      s += list.get(i).getCode() + ",";
    }
    if (s.length() > 0) {
      s = s.substring(0, s.length() - 1);
    }
    return s;
  }

  public void destroy() {
    this.dbHelper.close();
  }
}
