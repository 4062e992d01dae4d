package com.pelranix.base;

/**
 * Marker of the models, which fetch a screen's data from the server.
 */
public interface BaseModelImpl {
}
