package com.samsung.accessory.safiletransfer.model;

public class LargeRecordPayload$NullPointerException extends RuntimeException {
}
