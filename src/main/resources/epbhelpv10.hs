<?xml version="1.0" encoding="UTF-8"?>
<helpset version="2.0">
    <title>Help</title>
    <maps>
        <homeID>default</homeID>
        <mapref location="epbhelp/map.jhm"/>
    </maps>
</helpset>
