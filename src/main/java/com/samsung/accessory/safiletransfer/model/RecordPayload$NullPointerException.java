package com.samsung.accessory.safiletransfer.model;

public class RecordPayload$NullPointerException extends RuntimeException {
}
