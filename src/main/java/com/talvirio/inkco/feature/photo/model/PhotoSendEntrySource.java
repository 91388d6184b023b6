/*
 * Two values naming where a photo send is entered from: HOME or ALBUM.
 */
package com.talvirio.inkco.feature.photo.model;

public enum PhotoSendEntrySource {
    HOME,
    ALBUM
}
