package com.samsung.accessory.safiletransfer.model;

public class IntArrayParser$NullPointerException extends RuntimeException {
}
