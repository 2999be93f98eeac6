package com.chat.base.entity;

/**
 * A module the server offers the app.
 */
public class AppModule {
}
