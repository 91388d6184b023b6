/*
 * Two kinds of album operation, moving or copying, as enum constants.
 */
package com.talvirio.inkco.feature.album.model;

public enum AlbumOperationType {
    MOVE,
    COPY
}
