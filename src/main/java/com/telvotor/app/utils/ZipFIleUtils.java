/*
 * Extracts one .bin entry from a zip archive into a file named na, placed next to the archive.
 * Directories and __MACOSX entries are skipped. Entries are read in archive order, and extraction
 * stops after the first .bin file, so later entries are never read.
 */
package com.telvotor.app.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipFIleUtils {
    public static void unzipFile(String zipFile , String na) {
        File zip = new File(zipFile);
        String inParent = zip.getParent();
        // If zipFile has no parent directory, getParent() is null and this File resolves to na
        // alone, relative to the working directory.
        File outFile = new File(inParent,na);
        System.out.println( "解压到 outFile == " + outFile);
        ZipInputStream zis = null;
        try {
            FileInputStream fis = new FileInputStream(zipFile);
            zis = new ZipInputStream(fis);
            ZipEntry zipEntry = zis.getNextEntry();
            FileOutputStream fos;
            byte[] buffer = new byte[8192];
            int len;
            while (zipEntry != null) {
                if (!zipEntry.isDirectory()) {
                    String fileName = zipEntry.getName();
                    // Entries under __MACOSX are skipped even when they end in .bin.
                    if (fileName.startsWith("__MACOSX")){
                        zipEntry = zis.getNextEntry();
                        continue;
                    }
                    System.out.println("解压 fileName == " + fileName);
                    // Example: with entries readme.txt, fw/app.bin and other.bin, readme.txt is
                    // skipped, fw/app.bin is written to <parent>/na, and other.bin is never
                    // reached. An archive with no .bin entry creates no output file.
                    if(fileName.endsWith(".bin")){
                        fos = new FileOutputStream(outFile);
                        boolean written = false;
                        try {
                            while ((len = zis.read(buffer)) > 0) {
                                fos.write(buffer, 0, len);
                            }
                            fos.flush();
                            written = true;
                        } finally {
                            fos.close();
                            // written is still false only if reading or writing threw, so the
                            // partial output file is removed before the exception reaches the
                            // outer catch.
                            if (!written) {
                                outFile.delete();
                            }
                        }

                        zipEntry = null;
                    }else {
                        zipEntry = zis.getNextEntry();
                    }
                }else {
                    zipEntry = zis.getNextEntry();
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (zis != null) {
                try {
                    zis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
