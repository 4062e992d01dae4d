/*
 * Pairs an author with a content string, both plain text stored as given, extending Entity like
 * Jkv9_news.
 */
package com.pelranix.bean;

public class Jkv9_news_data extends Entity {

    private String author;
    private String content;

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
