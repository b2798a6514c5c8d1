/*
 * Exposes one ImageFileFilter instance as a public FileFilter field for other code to share.
 */
package com.melnevex.garvato.custom;

import java.io.FileFilter;

import unnamed.ImageFileFilter;

public class CheckImageExtension {

    public FileFilter isValidImage = new ImageFileFilter();

}
