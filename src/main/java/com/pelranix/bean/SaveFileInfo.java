/*
 * Maps a saved file's name, path and owning user to rows of the SaveFileInfo table through LiteOrm
 * annotations, with an auto-increment primary key.
 */
package com.pelranix.bean;

import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.NotNull;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

import java.io.Serializable;

/**
 * 数据库操作临时封装辅助类
 */
@Table("SaveFileInfo")
public class SaveFileInfo implements Serializable {
    public static final String COL_ID = "_id";
    public static final String COL_NAME = "name";
    public static final String COL_FILEPATH = "filePath";
    public static final String COL_USERNAME = "userName";

    /**
     * 主键ID
     */
    @PrimaryKey(AssignType.AUTO_INCREMENT)
    @Column(COL_ID)
    public long id;
    /**
     * 文件名称
     */
    @NotNull
    @Column(COL_NAME)
    public String name;
    /**
     * 文件路径
     */
    @NotNull
    @Column(COL_FILEPATH)
    public String path;

    /**
     * 用户信息
     */
    @NotNull
    @Column(COL_USERNAME)
    public String user;

    /**
     * Sets the three NotNull columns; id keeps its default 0 here, leaving it to the
     * auto-increment key.
     */
    public SaveFileInfo(String name, String path, String user) {
        this.name = name;
        this.path = path;
        this.user = user;
    }
}
