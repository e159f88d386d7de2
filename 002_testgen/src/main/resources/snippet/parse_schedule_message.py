return MessageTypes.EXECUTION_SCHEDULE, ExecutionSchedule.decode(message)
