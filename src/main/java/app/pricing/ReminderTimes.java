package app.pricing;

public final class ReminderTimes {}
