package com.telvotor.baselibrary;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.telvotor.baselibrary";
  public static final String BUILD_TYPE = "release";
  public static final boolean deBug = true;
  public static final String encryptedtext = "YOUR_ENCRYPTED_TEXT";
  public static final String publickey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCb88BzhE+B9+Xf91tP6jrRZAHHCSKfgD5SUqbhacDwZ1+ciIQYCXldhHHrrgdxkyUjA6za113QKXiMZFMTHAiiYeQF9FRX/9N2nTI0QRaMzONlokweRGW5D6PIfg5WEk/svfLNanGLzmiuGyX6F0xR5y2ucgL4hApgcM/zqsPikwIDAQAB";
  public static final String urlSms = "https://sms.vendor.example";
  public static final String url_dial = "https://www.dial.example";
  public static final String url_global = "https://api.vendor.example";
}
