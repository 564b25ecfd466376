package com.samsung.accessory.a.a;

public class b$ParseException extends RuntimeException {
}
